package in.co.talvemex.ips_sdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import gateways.IpsGateway;
import gateways.MainThread;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p3.ResultData;
import s3.BroadcastActions;
import s3.BroadcastExtras;
import s3.IntentExtras;
import s3.PaymentModeResponse;

@RunWith(RobolectricTestRunner.class)
public class GetPaymentModeServiceTest {
    /**
     * Static, so all tests share one server, which knows merchant-7 with the modes CARD and UPI.
     */
    private static final IpsGateway gateway = new IpsGateway().merchant("merchant-7", Arrays.asList("CARD", "UPI"));

    private Intent start(String gatewayUrl, String merchantKey) {
        // The property is JVM-wide. Each test sets it before starting the service, which replaces
        // the previous test's value.
        System.setProperty("ips.gateway", gatewayUrl);
        Intent intent = new Intent().putExtra(IntentExtras.SESSION_TOKEN, "session-1").putExtra(IntentExtras.MERCHANT_KEY, merchantKey);
        Robolectric.buildService(GetPaymentModeService.class, intent).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Runs the main looper in 100 ms steps until a broadcast arrives. It fails with "timed
        // out" after 500 rounds.
        MainThread.until(() -> !sent.isEmpty());
        // Only the first broadcast is checked.
        assertEquals(BroadcastActions.ACTION, sent.get(0).getAction());
        return sent.get(0);
    }

    @Test
    public void broadcastsTheModesTheGatewayServes() {
        Intent result = start(gateway.url(), "merchant-7");
        // The default of 0 makes a missing status_code fail the check.
        assertEquals(200, result.getIntExtra("status_code", 0));
        PaymentModeResponse response = (PaymentModeResponse) result.getSerializableExtra(BroadcastExtras.RESULT);
        assertEquals(Arrays.asList("CARD", "UPI"), response.getPaymentModes());
    }

    @Test
    public void anErrorReplyIsBroadcastAs1201WithItsMessage() {
        // "unknown" is not registered, so the gateway refuses it with the message "Invalid
        // merchant key or session". The test expects that message to come back under status 1201.
        Intent result = start(gateway.url(), "unknown");
        assertEquals(1201, result.getIntExtra("status_code", 0));
        assertEquals("Invalid merchant key or session", ((ResultData) result.getSerializableExtra(BroadcastExtras.RESULT)).getMessage());
    }

    @Test
    public void anUnreachableGatewayIsBroadcastAs1204() throws Exception {
        int closedPort;
        // Binding to port 0 picks a free port. Closing the socket at once leaves a port where
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent result = start("http://127.0.0.1:" + closedPort + "/", "merchant-7");
        assertEquals(1204, result.getIntExtra("status_code", 0));
        assertEquals("Something went wrong. Please try again.", ((ResultData) result.getSerializableExtra(BroadcastExtras.RESULT)).getMessage());
    }

    @Test
    public void aFailedTlsHandshakeIsBroadcastAs1204() throws Exception {
        // Closing this socket at the end of the try block makes accept throw. That exception ends
        // the loop in the helper thread.
        try (ServerSocket server = new ServerSocket(0)) {
            // The gateway's address answers with no TLS: it closes each connection at once.
            new Thread(() -> {
                try {
                    while (true) {
                        server.accept().close();
                    }
                } catch (IOException closed) {
                }
            }).start();
            // The https scheme makes the client attempt TLS. The server drops every connection, so
            // the handshake fails before any reply arrives.
            Intent result = start("https://127.0.0.1:" + server.getLocalPort() + "/", "merchant-7");
            assertEquals(1204, result.getIntExtra("status_code", 0));
        }
    }
}
