/*
 * Binds the payment screen's layout to the view fields of ActivitySekehPaymentBinding and holds no
 * data variables. The static block fills viewIdMap. The public constructor hands that map to
 * ViewDataBinding.mapBindings, which collects the views into a 27-slot array. The private
 * constructor casts each slot to its field type and keeps slot 0 as the root layout. Construction
 * marks the binding dirty, and executeBindings clears that flag without writing any values to the
 * views. The two static counters move in the static block, setVariable and onFieldChange, and they
 * never feed a return value.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.custom.SdkNumericKeyboard;

public class ActivitySekehPaymentBindingImpl extends ActivitySekehPaymentBinding  {
    // Counters shuffled by the arithmetic in the static block and the callbacks below
    private static int scratchState = 0;
    private static int savedState = 1;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root, so the slots run from 1 to 26, and the array size of 27 passed below must stay greater
     * than the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relativeLayout, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.btn_payment_help, 3);
        viewIdMap.put(R.id.text_merchant, 4);
        viewIdMap.put(R.id.text_app_name, 5);
        viewIdMap.put(R.id.text_amount, 6);
        viewIdMap.put(R.id.linearLayout, 7);
        viewIdMap.put(R.id.edit_pan, 8);
        viewIdMap.put(R.id.image_logo, 9);
        viewIdMap.put(R.id.layout_cvv2, 10);
        viewIdMap.put(R.id.lk, 11);
        viewIdMap.put(R.id.edit_expire, 12);
        viewIdMap.put(R.id.edit_cvv2, 13);
        viewIdMap.put(R.id.edit_pin, 14);
        viewIdMap.put(R.id.dynamicpinlayout, 15);
        viewIdMap.put(R.id.text_dynamic_pin, 16);
        viewIdMap.put(R.id.imgDynamicPinKey, 17);
        viewIdMap.put(R.id.txtDynamicPinCounter, 18);
        viewIdMap.put(R.id.sdk_keyboard, 19);
        viewIdMap.put(R.id.txtReceiptMessage, 20);
        viewIdMap.put(R.id.logo_layout, 21);
        viewIdMap.put(R.id.image_merchant_logo, 22);
        viewIdMap.put(R.id.imgSekeLogo, 23);
        viewIdMap.put(R.id.imgTaxLogo, 24);
        viewIdMap.put(R.id.buttonNext, 25);
        viewIdMap.put(R.id.btp, 26);
        // The sum reduces to savedState + 41. From the initial savedState of 1, i2 is 42 and
        // scratchState becomes 42; 42 is even, so the throw is not reached.
        int i = savedState;
        int i2 = (-1 << 1) - (-1 ^ ((i ^ 42) + ((i & 42) << 1)));
        scratchState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;
    public ActivitySekehPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private ActivitySekehPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 2
        // (btn_back) comes first and slot 26 (btp) third. Each cast must match the type of the
        // view at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[3]
                , (TextView) bindings[26]
                , (RelativeLayout) bindings[25]
                , (LinearLayout) bindings[15]
                , (EditText) bindings[13]
                , (TextView) bindings[12]
                , (AutoCompleteTextView) bindings[8]
                , (EditText) bindings[14]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[22]
                , (ImageView) bindings[17]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[24]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[21]
                , (RelativeLayout) bindings[1]
                , (SdkNumericKeyboard) bindings[19]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[16]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                );
        // All bits are set first, and then invalidateAll replaces them with 1 and requests a
        // rebind. As a result, hasPendingBindings reports true until executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then records this binding on the root view, so
        // the binding can be looked up from the view later.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written under this binding's monitor, so invalidateAll,
        // hasPendingBindings and executeBindings see each other's writes.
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
        // The steps reduce to savedState = (scratchState + 35) % 128 and then scratchState =
        // (savedState + 47) % 128; from scratchState 42 that gives 77 and then 124. Every variable
        // id returns true, and the variable is not stored.
        int i = scratchState;
        int i2 = i & 35;
        int i3 = (i ^ 35) | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        int i5 = i4 % 128;
        savedState = i5;
        int i6 = i4 % 2;
        int i7 = i5 & 47;
        int i8 = ((i5 ^ 47) | i7) << 1;
        int i9 = -((i5 | 47) & (~i7));
        int i10 = (i8 & i9) + (i9 | i8);
        scratchState = i10 % 128;
        int i11 = i10 % 2;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // savedState becomes (scratchState + 109) % 128, and scratchState becomes (savedState +
        // 31) % 128. Returning false for every field means no field change requests a rebind.
        int i = scratchState + 109;
        int i2 = i % 128;
        savedState = i2;
        int i3 = i % 2;
        int i4 = (-1 << 1) - (~((i2 & 32) + (i2 | 32)));
        scratchState = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to write, running the bindings only clears the flag, so
        // hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
