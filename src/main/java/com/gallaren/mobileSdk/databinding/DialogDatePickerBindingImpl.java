/*
 * Builds the date picker dialog binding. The public constructor has mapBindings collect the root
 * CardView and four id-marked views into a five-slot array, and the private constructor casts them
 * into the superclass fields. With no layout variables, rebinding only moves dirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. The static block and the two override methods also rewrite the shared counters
 * stateValue and val.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {

    /**
     * No included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so the four ids take 1 to 4, and the array
     * size must be 5.
     */
    private static final SparseIntArray viewIndexMap;
    // Counters stepped by the arithmetic in the static block and the methods below.
    private static int stateValue;

    private static int val =1;
    static {
        sIncludes = null;

        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img_close, 1);

        viewIndexMap.put(R.id.text_ok, 2);
        viewIndexMap.put(R.id.picker_year, 3);
        viewIndexMap.put(R.id.picker_month, 4);

        int i = val;
        int sum = (i ^ 57) + ((i & 57) << 1);
        stateValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * The layout root, bindings[0]; it is kept so its tag can be cleared.
     */
    private final CardView rootCard;

    /**
     * Nonzero while a rebind is pending; guarded by the instance lock.
     */
    private long dirtyFlags;


    public DialogDatePickerBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIndexMap));

    }
    private DialogDatePickerBindingImpl( DataBindingComponent bindingComponent
            ,  View root,  Object[] bindings) {

        // Casts follow viewIndexMap; for example, bindings[4] is R.id.picker_month and bindings[3]
        // is R.id.picker_year. The 0 means no observable local fields.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (NumberPicker) bindings[4]
                , (NumberPicker) bindings[3]
                , (AppCompatTextView) bindings[2]
        );

        // All bits set so the binding counts as pending right after construction.
        this.dirtyFlags = -1L;

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so executing only clears the pending flags.
            this.dirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the lock and only schedules the next executeBindings pass.
        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        int i = stateValue;
        int i1 = (i | 83) << 1;
        int i2 = -(i ^ 83);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i6 = i3 % 128;
        val = i6;
        int i4 = i3 % 2;
        int i5 = ((i6 | 45) << 1) - (i6 ^ 45);
        stateValue = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        int i0 = val;
        int i1 = ((i0 | 28) << 1) - (i0 ^ 28) - 1;
        int next = i1 % 128;
        stateValue = next;
        int i3 = i1 % 2;


        int i = next & 67;
        int i2 = ((next | 67) & ~i) - ~(i << 1) - 1;
        val = i2 % 128;
        int parity = i2 % 2;
        return true;
    }
}
