/*
 * Abstract binding for the dialog_date_picker layout. It holds the close image, the month and year
 * NumberPickers and the OK text, each set once by the constructor. The short bind and inflate
 * overloads pass a null component to the deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_date_picker. Every factory also rewrites the static
 * counters stateIndex and stateValue before and after the call. These counters are shared by all
 * callers and are updated without locking.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {


    // Counters stepped by the arithmetic in the methods below.
    private static int stateIndex =0;

    private static int  stateValue =1;




    /**
     * The four view fields are final and set only by the constructor; a subclass takes them from
     * its mapped bindings array.
     */
    public final AppCompatImageView imgClose;

    public final NumberPicker pickerMonth;

    public final NumberPicker pickerYear;

    public final AppCompatTextView textOk;


    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass here
     * passes 0.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, NumberPicker pickerMonth, NumberPicker pickerYear, AppCompatTextView textOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
        this.textOk = textOk;
    }

    /**
     * Binds a view that was already inflated from dialog_date_picker, using no binding component.
     */
    public static DialogDatePickerBinding bind( View view) {


        int i = stateIndex;
        int i1 = i & 65;
        int i2 = (i | 65) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        stateValue = i4 % 128;
        int i5 = i4 % 2;
        DataBindingUtil.getDefaultComponent();

        // Goes to the deprecated two-argument bind with a null component.
        DialogDatePickerBinding binding = DialogDatePickerBinding.bind(view, null);

        int i6 = stateValue;
        int i7 = i6 & ~65 | ~i6 & 65;
        int i8 = -(-((i6 & 65) << 1));
        int i9 = (i7 & i8) + (i8 | i7);
        stateIndex = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 25 / 0;
        }
        return binding;

    }
    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {

        int i = stateValue;
        int i1 = (i ^ 25) + ((i & 25) << 1);
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        DataBindingUtil.getDefaultComponent();

        // With a null second argument this resolves to inflate(LayoutInflater, Object), which
        // inflates with no parent and attachToRoot false.
        DialogDatePickerBinding binding = inflate(inflater, null);

        int i3 = stateValue + 20;
        int i4 = ~i3 + (i3 << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root is used only
     * for layout parameters and the caller attaches the view.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {

        int i = stateValue;
        int i1 = i & 27;
        int i2 = (i | 27) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        DataBindingUtil.getDefaultComponent();


        // Goes to the four-argument overload with a null component.
        DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(inflater, root, attachToRoot, null);

        int i6 = stateIndex + 41;
        stateValue = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return binding;

    }
    @Deprecated
    public static DialogDatePickerBinding bind( View view,  Object component) {

        int i = -1;
        int i1 = (i << 1) - (~(stateValue + 90));
        stateIndex = i1 % 128;
        int i2 = i1 % 2;

        // ViewDataBinding.bind is generic, so the assignment gives the result type. The view must
        // come from R.layout.dialog_date_picker for its binding to be this class.
        DialogDatePickerBinding dialogDatePickerBinding = ViewDataBinding.bind(component, view, R.layout.dialog_date_picker);

        int i3 = stateIndex;
        int i4 = i3 & 99;
        int i5 = (i3 ^ 99) | i4;
        int i6 = i4 & i5;
        int i7 = i4 | i5;
        int i8 = i6 + i7;
        stateValue = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 50 / 0;
        }
            return dialogDatePickerBinding;

    }

    @Deprecated
    public static DialogDatePickerBinding inflate( LayoutInflater inflater
            ,  ViewGroup root,  boolean attachToRoot,  Object component) {
        int stateIndex1 = stateIndex;
        int i = stateIndex1 & 9;
        int i1 = stateIndex1 | 9;
        int i2 = i + i1;
        stateValue = i2 % 128;
        int i3 = i2 % 2;


        // inflateInternal inflates the layout and returns the binding created for its root.
        DialogDatePickerBinding dialogDatePickerBinding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);


        int i4 = stateValue;
        int i5 = i4 & 39;
        int i6 = -(-(i4 | 39));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
        return dialogDatePickerBinding;
    }

    @Deprecated
    public static DialogDatePickerBinding inflate(LayoutInflater inflater,  Object component) {
        int i = stateValue;
        int i1 = (i ^ 19 | i & 19) << 1;
        int i2 = -(~i & 19 | i & ~19);
        int i3 = (i1 & i2) + (i2 | i1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;


        // A null parent and false attachToRoot leave the new root unattached, so the caller must
        // add it to a container.
        DialogDatePickerBinding dialogDatePickerBinding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);


        int i5 = stateValue;
        int i6 = i5 & 23;
        int i7 = -(-(i5 ^ 23 | i6));
        int i8 = (i6 & i7) + (i7 | i6);
        stateIndex = i8 % 128;
        int i9 = i8 % 2;
        return dialogDatePickerBinding;
    }
}
