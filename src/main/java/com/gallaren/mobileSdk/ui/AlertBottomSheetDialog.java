/*
 * A bottom sheet built in two steps: error or success stores the text and its kind and returns the
 * dialog for chaining, then onCreateView inflates the alert layout and fills it from those fields.
 */
package com.gallaren.mobileSdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.databinding.DialogAlertBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Shows an error or a success message with one button that closes it. */
public final class AlertBottomSheetDialog extends BottomSheetDialogFragment {
    private String message;
    private boolean success;

    /**
     * Call before the sheet is shown; a field changed after onCreateView does not reach the view
     * already built.
     */
    public AlertBottomSheetDialog error(String message) {
        this.message = message;
        this.success = false;
        return this;
    }

    public AlertBottomSheetDialog success(String message) {
        this.message = message;
        this.success = true;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAlertBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert, container, false);
        binding.textDesc.setText(message);
        // The kind only picks the icon; the text and the closing button are the same either way.
        binding.imageIc.setImageResource(success ? R.drawable.ic_success : R.drawable.ic_error);
        binding.actionButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
