/*
 * Abstract binding for the dialog_input_number layout. It holds the done, paste and remove
 * buttons, the close image, the number RecyclerView and the OK text, each set once by the
 * constructor. The short bind and inflate overloads pass a null component to the deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal with R.layout.dialog_input_number.
 * Every factory also rewrites the static counters stateIndex and stateValue. These counters are
 * shared by all callers and are updated without locking.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.mobileSdk.R;

public abstract class DialogInputNumberBinding extends ViewDataBinding {

    // Counters stepped by the arithmetic in the methods below.
    private static int stateIndex = 0;

    private static int stateValue = 1;

    /**
     * The six view fields are final and set only by the constructor from the subclass's mapped
     * bindings.
     */
    public final ImageButton btnDone;

    public final ImageButton btnPaste;

    public final ImageButton btnRemove;

    public final AppCompatImageView imgClose;

    public final RecyclerView recyclerNumber;

    public final AppCompatTextView textOk;

     /**
      * _localFieldCount tells the base class how many observable fields to track; the subclass
      * passes 0.
      */
     protected DialogInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,  ImageButton btnDone, ImageButton btnPaste,  ImageButton btnRemove, AppCompatImageView imgClose, RecyclerView recyclerNumber, AppCompatTextView textOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnPaste = btnPaste;
        this.btnRemove = btnRemove;
        this.imgClose = imgClose;
        this.recyclerNumber = recyclerNumber;
        this.textOk = textOk;
     }


    /**
     * Binds a view already inflated from dialog_input_number, using no binding component.
     */
    public static DialogInputNumberBinding bind(View view) {

        int i = stateIndex + 118;
        int i1 = ~i + (i << 1);
        stateValue = i1 % 128;
        int i2 = i1 % 2;
        DataBindingUtil.getDefaultComponent();

        // Goes to the deprecated bind(View, Object) with a null component.
        DialogInputNumberBinding dialogInputNumberBinding = DialogInputNumberBinding.bind(view, null);

        if (i2 == 0) {
            int i3 = 9 / 0;
        }
        int i3 = stateIndex;
        int i4 = i3 & 97;
        int i5 = (i3 ^ 97) | i4;
        int i6 = i5 << 1;
        int i7 = -((i3 | 97) & ~i4);
        int i8 = (i6 & i7) + (i7 | i6);
        stateValue = i8 % 128;
        int i9 = i8 % 2;

        return dialogInputNumberBinding;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static DialogInputNumberBinding inflate( LayoutInflater inflater) {

        int i = ((stateIndex | 83) << 1) - (stateIndex ^ 83);
        stateValue = i % 128;
        int i1 = i % 2;
        DataBindingUtil.getDefaultComponent();


        // A null second argument resolves to inflate(LayoutInflater, Object), which uses no parent
        // and attachToRoot false.
        DialogInputNumberBinding binding = inflate(inflater, null);

        int i2 = stateIndex + 125;
        stateValue = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * root supplies layout parameters. With attachToRoot true the inflated view is also added to
     * it.
     */
    public static DialogInputNumberBinding inflate(LayoutInflater inflater
            ,  ViewGroup root, boolean attachToRoot) {

        int i = stateIndex + 87;
        stateValue = i % 128;
        int i0 = i % 2;
        DataBindingUtil.getDefaultComponent();
        if (i0 == 0) {
            inflate(inflater, root, attachToRoot, null);

            throw null;
        }
        // Goes to the four-argument overload with a null component.
        DialogInputNumberBinding binding = DialogInputNumberBinding.inflate(inflater, root, attachToRoot, null);

        int i1 = stateIndex;
        int i2 = i1 & 61;
        int i3 = (i1 | 61) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        stateValue = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 56 / 0;
        }
        return binding;

    }

    @Deprecated
    public static DialogInputNumberBinding bind( View view,  Object component) {

        int i = stateIndex;
        int i1 = i & 73;
        int i2 = -(-(i ^ 73 | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateValue = i3 % 128;
        int i4 = i3 % 2;


        // The generic bind takes its result type from the assignment. The view must come from
        // R.layout.dialog_input_number.
        DialogInputNumberBinding dialogInputNumberBinding = ViewDataBinding.bind(component, view, R.layout.dialog_input_number);

        int i5 = stateIndex;
        int i6 = i5 & 59;
        int i7 = (i5 ^ 59 | i6) + i6;
        stateValue = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return dialogInputNumberBinding;
    }

    @Deprecated
    public static DialogInputNumberBinding inflate( LayoutInflater inflater
            ,  ViewGroup root,  boolean attachToRoot,  Object component) {

        int i = stateIndex;
        int i1 = i & 37;
        int i2 = (i ^ 37 | i1) + i1;
        stateValue = i2 % 128;
        int i3 = i2 % 2;


        // inflateInternal inflates the layout into root as asked and returns the binding for its
        // root.
        DialogInputNumberBinding dialogInputNumberBinding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_number, root, attachToRoot, component);

        int i4 = stateValue;
        int i5 = i4 & 63;
        int i6 = -(-(i4 ^ 63 | i5));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateIndex = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return dialogInputNumberBinding;
    }

    @Deprecated
    public static DialogInputNumberBinding inflate(LayoutInflater inflater,  Object component) {
        int i = stateValue;
        int i1 = i & 117;
        int i2 = (i ^ 117) | i1;
        int i3 = i1 + i2;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;


        // No parent and attachToRoot false, so the new root is returned unattached.
        DialogInputNumberBinding dialogInputNumberBinding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_number, null, false, component);


        return dialogInputNumberBinding;
    }
}
