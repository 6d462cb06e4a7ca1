/*
 * Builds the number input dialog binding. The public constructor has mapBindings collect the root
 * LinearLayoutCompat and six id-marked views into a seven-slot array, and the private constructor
 * casts them into the superclass fields. With no layout variables, rebinding only moves
 * dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The static block, onFieldChange and setVariable also rewrite the
 * shared counters stacks and sessionIn.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.mobileSdk.R;

public class DialogInputNumberBindingImpl extends DialogInputNumberBinding {

    /**
     * No included layouts for mapBindings to resolve.
     */
    private static  final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so the six ids take 1 to 6, and the array
     * size must be 7.
     */
    private static final SparseIntArray viewIndexMap;

    // Counters stepped by the arithmetic in the static block and the methods below.
    private static int stacks =1;

    private static int sessionIn;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img_close, 1);
        viewIndexMap.put(R.id.text_ok, 2);
        viewIndexMap.put(R.id.btn_paste, 3);
        viewIndexMap.put(R.id.btn_remove, 4);
        viewIndexMap.put(R.id.btn_done, 5);
        viewIndexMap.put(R.id.recycler_number, 6);

        int state = stacks + 31;
        sessionIn = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * The layout root, bindings[0]; it is kept so its tag can be cleared.
     */
    private final LinearLayoutCompat rootLayout;

    /**
     * Nonzero while a rebind is pending; guarded by the instance lock.
     */
    private long dirtyFlags;

    public DialogInputNumberBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIndexMap));

    }
    private DialogInputNumberBindingImpl( DataBindingComponent bindingComponent, View root,  Object[] bindings) {

        // Casts follow viewIndexMap: btnDone is bindings[5], btnPaste bindings[3], btnRemove
        // bindings[4], recyclerNumber bindings[6].
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[2]
        );

        // All bits set so the new binding counts as pending until its first execution.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass.
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing only clears the flags.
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

        // Runs outside the lock and only schedules a rebind.
        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {

        int i1 = stacks;
        int flipped = i1 ^ 21;
        int i2 = (i1 & 21 | flipped) << 1;
        int i3 = -flipped;
        int sum = (i2 & i3) + (i3 | i2);
        sessionIn = sum % 128;
        int i4 = sum % 2;
        int i5 = (i1 ^ 35 | i1 & 35) << 1;
        int i6 = -(~i1 & 35 | i1 & ~35);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        sessionIn = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }


        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int i = sessionIn;
        int i1 = (i ^ 50) + ((i & 50) << 1);
        int i2 = ~i1 + (i1 << 1);
        stacks = i2 % 128;
        int i5 = i2 % 2;
                return i5 != 0;

    }

}
