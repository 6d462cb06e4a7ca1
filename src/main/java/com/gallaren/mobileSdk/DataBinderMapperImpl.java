/*
 * Picks the binding class for an inflated view by comparing its layout id with each of the SDK's
 * six layouts in turn. On a match it builds that binding from the given component and view.
 */
package com.gallaren.mobileSdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.databinding.ActivitySekehPaymentBindingImpl;
import com.gallaren.mobileSdk.databinding.ActivitySekehReceiptBindingImpl;
import com.gallaren.mobileSdk.databinding.DialogAlertBindingImpl;
import com.gallaren.mobileSdk.databinding.DialogDatePickerBindingImpl;
import com.gallaren.mobileSdk.databinding.DialogInputNumberBindingImpl;
import com.gallaren.mobileSdk.databinding.ItemNumberInputBindingImpl;

/** Maps the SDK's six binding layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_sekeh_payment) {
            return new ActivitySekehPaymentBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_sekeh_receipt) {
            return new ActivitySekehReceiptBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_alert) {
            return new DialogAlertBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_date_picker) {
            return new DialogDatePickerBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_input_number) {
            return new DialogInputNumberBindingImpl(component, view);
        } else if (layoutId == R.layout.item_number_input) {
            return new ItemNumberInputBindingImpl(component, view);
        }
        // An id that matches none of the six gives null, so the caller gets no binding rather than
        // an exception.
        return null;
    }
}
