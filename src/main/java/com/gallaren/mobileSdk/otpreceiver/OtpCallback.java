package com.gallaren.mobileSdk.otpreceiver;

/**
 * Package-private callback that OtpReceiverActivity calls with the code it finds in an approved
 * SMS message.
 */
interface OtpCallback {
    void onReceived(String otp);
}
