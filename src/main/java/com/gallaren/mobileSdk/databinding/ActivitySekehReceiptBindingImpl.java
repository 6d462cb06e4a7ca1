/*
 * Binds the receipt screen's layout to the view fields declared in ActivitySekehReceiptBinding and
 * holds no data variables. The static block maps 21 view ids to slots. The public constructor has
 * ViewDataBinding.mapBindings fill a 22-slot array from the root. The private constructor casts
 * those slots into the superclass fields and keeps slot 0 as the root layout. Construction marks
 * the binding dirty and requests a rebind, and executeBindings only clears that flag. The static
 * counters change in the static block, setVariable and onFieldChange without affecting any return
 * value.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public class ActivitySekehReceiptBindingImpl extends ActivitySekehReceiptBinding  {
    // Counters shuffled by the arithmetic in the static block and the callbacks below
    private static int scratchState = 0;
    private static int savedState = 1;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots run from 1 to 21, with 0 kept for the root, so the array size of 22 passed to
     * mapBindings must stay one more than the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.btn_share, 2);
        viewIdMap.put(R.id.frame_receipt, 3);
        viewIdMap.put(R.id.card_receipt, 4);
        viewIdMap.put(R.id.layout_status, 5);
        viewIdMap.put(R.id.textViewState, 6);
        viewIdMap.put(R.id.date_time, 7);
        viewIdMap.put(R.id.layout_bank, 8);
        viewIdMap.put(R.id.image_logo, 9);
        viewIdMap.put(R.id.text_pan, 10);
        viewIdMap.put(R.id.text_amount, 11);
        viewIdMap.put(R.id.text_merchant, 12);
        viewIdMap.put(R.id.text_app_name, 13);
        viewIdMap.put(R.id.text_reference_no, 14);
        viewIdMap.put(R.id.logo_layout, 15);
        viewIdMap.put(R.id.image_merchant_logo, 16);
        viewIdMap.put(R.id.imgSekeLogo, 17);
        viewIdMap.put(R.id.imgTaxLogo, 18);
        viewIdMap.put(R.id.txtReceiptMessage, 19);
        viewIdMap.put(R.id.btnCompletion, 20);
        viewIdMap.put(R.id.btp, 21);
        // i2 reduces to savedState + 39, so scratchState starts at 40.
        int i = savedState;
        int i2 = (i ^ 39) + ((i & 39) << 1);
        scratchState = i2 % 128;
        int i3 = i2 % 2;
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;
    public ActivitySekehReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private ActivitySekehReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // btnCompletion comes first from slot 20, and toolbar comes near the end from slot 1. Each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[20]
                , (AppCompatImageButton) bindings[2]
                , (TextView) bindings[21]
                , (CardView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[15]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[19]
                );
        // All flags are set first, and then invalidateAll replaces them with 1 and requests a
        // rebind. The binding therefore reports pending work until executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view for later lookup.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // savedState becomes (scratchState + 99) % 128, which from the initial 40 is 139 % 128 =
        // 11. True is returned for any variable id, and nothing is stored.
        int i = scratchState;
        int i2 = (i & (-100)) | ((~i) & 99);
        int i3 = (i & 99) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        savedState = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // savedState becomes (scratchState + 9) % 128, and scratchState becomes (savedState + 81)
        // % 128; from 40 these are 49 and then 130 % 128 = 2. Returning false means no field
        // change requests a rebind.
        int i = scratchState;
        int i2 = i & 9;
        int i3 = i2 + ((i ^ 9) | i2);
        int i4 = i3 % 128;
        savedState = i4;
        int i5 = i3 % 2;
        int i6 = i4 ^ 81;
        int i7 = ((i4 & 81) | i6) << 1;
        int i8 = -i6;
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        scratchState = i9 % 128;
        int i10 = i9 % 2;
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the work here, since the layout has no variables to write into
        // views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
