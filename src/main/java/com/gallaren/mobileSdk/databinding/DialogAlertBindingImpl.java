/*
 * Binds the alert dialog layout. The public constructor has mapBindings walk the view tree and
 * gather the root plus seven id-marked views into an eight-slot array, and the private constructor
 * casts those slots into the superclass. The layout has no variables, so rebinding only moves
 * dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.gallaren.mobileSdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public class DialogAlertBindingImpl extends DialogAlertBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
         * slots 1 to 7, and the size passed to mapBindings must be the highest slot plus one.
         */
        private static final  SparseIntArray sViewsWithIds;

    // Counters stepped by the arithmetic in the static block and the methods below.
    private static int stateIn=1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.frame_action, 3);
        sViewsWithIds.put(R.id.action_icon, 4);
        sViewsWithIds.put(R.id.image_ic, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.text_button, 7);

        int i = stateIn;
        int i1 = i & 111;
        int i2 = (i ^ 111 | i1) << 1;
        int i3 = -((i | 111) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        stateComparison = i4 % 128;
        int i5 = i4 % 2;
    }

    private final RelativeLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it is read and written only under the instance lock.
     */
    private long dirtyFlags;
    private static  int stateComparison;

    public DialogAlertBindingImpl(DataBindingComponent bindingContext, View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped views.
        this(bindingContext, root, mapBindings(bindingContext, root, 8, sIncludes, sViewsWithIds ));

    }
    private DialogAlertBindingImpl(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // Casts follow sViewsWithIds: [6] is action_button, [4] action_icon, [1] card_view, [3]
        // frame_action, [5] image_ic, [7] text_button and [2] text_desc. Renumbering a slot in the
        // map means changing its cast here.
        super(bindingContext, root, 0
                , (CardView) bindings[6]
                , (CardView) bindings[4]
                , (CardView) bindings[1]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
        );
        // Starts with every bit set so the binding counts as pending before invalidateAll narrows
        // it to 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so running the bindings only clears the pending
            // state.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called outside the lock; it schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        int i = stateIn;
        int i1 = i & 121;
        int i2 = i ^ 121 | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        stateComparison = i4;
        int i5 = i3 % 2;
        int i6 = ((i4 | 2) << 1) - (i4 ^ 2) - 1;
        stateIn = i6 % 128;
        int i7 = i6 % 2;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        int i = stateComparison;
        int i1 = i & ~101 | ~i & 101;
        int i2 = (i & 101) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateIn = i3 % 128;
        return i3 % 2 != 0;

    }

}
