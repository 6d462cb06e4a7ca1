/*
 * Drives SekehSdk against a SekehGateway test server whose url goes into the sekeh.gateway system
 * property before each test. Each test other than the invalid-model one first makes the inquiry
 * through a built SDK, then calls requestOtp, payment or cardDelete on the shared
 * SekehSdk.instance and reads what the callbacks recorded. Successes and errors share one results
 * list, with errors prefixed "error ", while OTP and delete outcomes go to their own Boolean
 * lists.
 */
package com.gallaren.mobileSdk.ui;

import static com.gallaren.mobileSdk.SdkUtilitiesTest.assertStopsAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.SekehSdkModel;
import com.gallaren.mobileSdk.payment.model.general.ExceptionModel;
import com.gallaren.mobileSdk.payment.model.general.ResponseModel;
import com.gallaren.mobileSdk.payment.model.payment.CardAuthenticateData;

import gateways.MainThread;
import gateways.SekehGateway;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SekehSdkTest {
    private static final String PAN = "6037991234567890";
    /**
     * Static, so one gateway server serves every test; merchant gives it the shop name "Shop",
     * which the inquiry and the payment message report back.
     */
    private static final SekehGateway gateway = new SekehGateway().merchant("com.garvodex", "Shop");
    private final List<String> results = new ArrayList<>();
    private final List<Boolean> otps = new ArrayList<>();
    /**
     * One listener for both outcomes, so a test can check the order of results and errors in a
     * single list.
     */
    private final SekehSdk.SdkCallbackListener listener = new SekehSdk.SdkCallbackListener() {
        public void onResult(ResponseModel response) {
            results.add(response.message);
        }

        public void onError(ExceptionModel error) {
            results.add("error " + error.message);
        }
    };

    @Before
    public void pointAtTheGateway() {
        // Set before each test so that the SDK's calls go to this gateway.
        System.setProperty("sekeh.gateway", gateway.url());
    }

    private static SekehSdkModel model(String mobileNo) {
        // The amount 5000 reappears in the gateway's reply "Paid 5000 to Shop".
        return new SekehSdkModel("public-key", 5000, mobileNo, "rrn-1", "device-1", "signature", 7L);
    }

    private SekehSdk.Builder builder(String mobileNo) {
        SekehSdkModel model = model(mobileNo);
        // The client id is not a constructor argument, so it is set on the model before the
        // builder takes it.
        model.setClientId("client-1");
        return new SekehSdk.Builder(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), model, listener);
    }

    /** Runs the inquiry; opening the payment screen then stops at the intent extras' hidden keys. */
    private void inquire() {
        builder("09121234567").execute();
        // until(() -> false) can only end by throwing, so it runs queued work until opening the
        // payment screen fails; the loop unwraps nested RuntimeException causes down to the root,
        // which must be a StringIndexOutOfBoundsException.
        RuntimeException stop = assertThrows(RuntimeException.class, () -> MainThread.until(() -> false));
        while (stop.getCause() instanceof RuntimeException) {
            stop = (RuntimeException) stop.getCause();
        }
        assertTrue(stop instanceof StringIndexOutOfBoundsException);
    }

    private void pay(String pin) {
        // The OTP request comes first because the gateway decides the dynamic PIN only once an OTP
        // has been sent for PAN.
        SekehSdk.instance.requestOtp(PAN, otps::add);
        MainThread.until(() -> !otps.isEmpty());
        // A null pin means the correct one, gateway.otpSentTo(PAN); a non-null pin is sent as
        // given, which is how the wrong-PIN test fails.
        SekehSdk.instance.payment(new CardAuthenticateData("123", "0312", pin == null ? gateway.otpSentTo(PAN) : pin), PAN, otps::add);
        // Payment reports through the listener, so the wait ends with the first result or error.
        MainThread.until(() -> !results.isEmpty());
    }

    @Test
    public void executeOnAValidModelMakesTheInquiry() {
        inquire();
        assertEquals("Shop", SekehSdk.instance.inquiryResponse.getMerchantName());
        assertEquals(36, SekehSdk.instance.inquiryResponse.getTrackingCode().length());
    }

    @Test
    public void anInvalidModelStopsAtItsAlertsHiddenText() {
        SekehSdk.Builder builder = builder("");
        // An empty mobile number makes execute throw at once instead of making the inquiry.
        assertThrows(ArrayIndexOutOfBoundsException.class, builder::execute);
    }

    @Test
    public void anOtpAndPaymentReachTheGatewayAndTheSavedCardIsDeletedOnce() {
        inquire();
        pay(null);
        assertEquals(List.of(true), otps);
        assertEquals(List.of("Paid 5000 to Shop"), results);
        assertTrue(SekehSdk.instance.isFinished);
        List<Boolean> deleted = new ArrayList<>();
        // The same card is deleted twice: the first call must report true and the second false,
        // and the second one also reaches onError as "Card not saved" after the payment result.
        SekehSdk.instance.cardDelete(PAN, deleted::add);
        MainThread.until(() -> deleted.size() == 1);
        SekehSdk.instance.cardDelete(PAN, deleted::add);
        MainThread.until(() -> deleted.size() == 2);
        assertEquals(List.of(true, false), deleted);
        assertEquals("error Card not saved", results.get(1));
    }

    @Test
    public void aWrongPinGoesToTheErrorPathAndAllowsAnotherOtp() {
        inquire();
        pay("000000x");
        // The second false comes from payment's own callback into otps, after requestOtp's true.
        assertEquals(List.of(true, false), otps);
        assertEquals(List.of("error Wrong dynamic PIN"), results);
        // The alert shows the whole message below its icon, and a button with a word.
        AlertBottomSheetDialog alert = (AlertBottomSheetDialog) SekehSdk.instance.activity.getSupportFragmentManager().findFragmentByTag("AlertBottomSheetDialog");
        MainThread.until(() -> alert.getView() != null && alert.getView().getHeight() > 0);
        View icon = alert.getView().findViewById(R.id.image_ic), message = alert.getView().findViewById(R.id.text_desc);
        assertEquals("Wrong dynamic PIN", ((TextView) message).getText().toString());
        // The message's top in the window must be at or below the icon's bottom, so the text sits
        // fully under the icon.
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        int iconBottom = at[1] + icon.getHeight();
        message.getLocationInWindow(at);
        assertTrue(at[1] >= iconBottom);
        assertEquals("OK", ((TextView) alert.getView().findViewById(R.id.text_button)).getText().toString());
    }

    @Test
    public void aRefusedOtpRequestIsToldAsAFailure() {
        inquire();
        // A four-digit card number is refused: requestOtp reports false and the error reaches the
        // listener.
        SekehSdk.instance.requestOtp("6037", otps::add);
        MainThread.until(() -> !otps.isEmpty());
        assertEquals(List.of(false), otps);
        assertEquals(List.of("error Invalid card number"), results);
    }

    @Test
    public void thePaymentScreenStopsAtTheCardFormattersHiddenText() {
        inquire();
        // The first use of InputFormatter fails in its static block, later ones as an uninitialized class.
        assertStopsAt("InputFormatter.decodeString", assertThrows(LinkageError.class, () -> Robolectric.buildActivity(SekehPaymentActivity.class).setup()));
    }
}
