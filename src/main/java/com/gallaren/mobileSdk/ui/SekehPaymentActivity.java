package com.gallaren.mobileSdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.databinding.ActivitySekehPaymentBinding;
import com.gallaren.mobileSdk.inputformatter.PanInputFormatter;
import com.gallaren.mobileSdk.payment.model.payment.CardAuthenticateData;

/**
 * The payment screen SekehSdk opens: it shows the merchant and the amount, takes the card, asks for
 * the dynamic PIN (OTP) and pays through the SekehSdk it attaches to.
 */
public class SekehPaymentActivity extends AppCompatActivity {
    ActivitySekehPaymentBinding binding;
    SekehSdk sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySekehPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sdk = SekehSdk.attach(this);
        binding.textAmount.setText(String.valueOf(sdk.model.getAmount()));
        if (sdk.inquiryResponse != null) {
            binding.textMerchant.setText(sdk.inquiryResponse.getMerchantName());
            binding.textAppName.setText(sdk.inquiryResponse.getAppName());
        }
        binding.editPan.addTextChangedListener(PanInputFormatter.getInstance());
        binding.btnBack.setOnClickListener(view -> finish());
        binding.imgDynamicPinKey.setOnClickListener(view -> sdk.requestOtp(pan(), this::onRequestOtp));
        binding.buttonNext.setOnClickListener(view -> sdk.payment(new CardAuthenticateData(
                binding.editCvv2.getText().toString(), binding.editExpire.getText().toString(),
                binding.editPin.getText().toString()), pan(), this::onRequestOtp));
    }

    private String pan() {
        return binding.editPan.getText().toString();
    }

    /** A sent OTP is typed next, as the dynamic PIN; after a failure it may be asked for again. */
    private void onRequestOtp(boolean isSuccess) {
        if (isSuccess) {
            binding.editPin.requestFocus();
        }
    }
}
