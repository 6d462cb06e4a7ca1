/*
 * Concrete binding for a layout whose only bound view is the Button; it declares no variables and
 * observes no fields. A dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. The constructor invalidates it, invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNumberInputBindingImpl extends ItemNumberInputBinding {
    private static int counter = 1;
    private static int sequence;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1, so a fresh binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        counter = 17 % 128;
        if (17 % 2 == 0) {
            throw null;
        }
    }

    public ItemNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one tagged view into the array, and the private constructor reads
        // that array's first slot as the Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        // The flag is set before the rebind is requested, so the scheduled executeBindings finds
        // it pending and clears it.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int current = sequence;
        // next is sequence + 89 and sum adds 91 to its remainder, so a sequence of 0 gives counter
        // 89 and sum 180.
        int next = (-1 << 1) - ~((current ^ 0x58) + ((current & 0x58) << 1));
        int reduced = next % 128;
        counter = reduced;
        int parity = next % 2;
        int sum = (reduced & ~0x5b | ~reduced & 0x5b) + ((reduced & 0x5b) << 1);
        sequence = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        // No observed fields exist, so no field change ever invalidates the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int current = sequence;
        int masked = current & 0x71;
        // Since ~-x is x - 1, next is sequence + 113. No variable is stored, and the return value
        // only reports whether that number is odd.
        int next = ((current ^ 0x71 | masked) << 1) - ~-((current | 0x71) & ~masked) - 1;
        counter = next % 128;
        return next % 2 != 0;
    }

    private ItemNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[0]);
        // Removes the tag that mapBindings used to find the button.
        this.buttonNumber.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
