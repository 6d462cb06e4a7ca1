/*
 * Checks the GarvoDexWidget against a WidgetApi test server. Before each test a session is stored
 * the way the app stores it, and the server is told what data the account has. A widget is then
 * created or refreshed, and its views are polled until they show the served values. The widget's
 * 500 ms throttle is static, so each update and refresh first sleeps 600 ms. Other tests cover a
 * changed API address, an expired token, a failing VPN check and a country that makes the widget
 * hide the account.
 */
package com.garvodex.encryptedstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.garvodex.R;
import com.garvodex.shortcuts.ShortcutHelperTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gateways.MainThread;
import gateways.WidgetApi;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class GarvoDexWidgetTest {
    /**
     * Static, so one server serves every test; that is why the VPN test restores its country in a
     * finally block.
     */
    private static final WidgetApi api = new WidgetApi();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file and keys the app writes, so the widget reads the session from
     * where the app leaves it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", 0);
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * The reply the server hands back for data requests; tests change its first item to make the
     * widget show new values.
     */
    private JsonObject data;
    private String accessToken;

    @Before
    public void signIn() throws Exception {
        // The VPN check goes to this server: its url without the trailing slash.
        System.setProperty("garvodex.vpnCheck", api.url().substring(0, api.url().length() - 1));
        data = new JsonObject();
        data.addProperty("main_account_balance", 1234567);
        data.addProperty("digital_wallet_available", false);
        data.add("data", new JsonArray());
        // One data item with 1536 remaining of 4096, which the widget shows as "1.5" GB.
        data.getAsJsonArray("data").add(item("data", 1536, 4096));
        accessToken = signInAt(api);
    }

    /** Signs the account in at the API and stores the session and the API's address, as the app does. */
    private String signInAt(WidgetApi server) throws Exception {
        JsonObject claims = new JsonObject();
        claims.addProperty("sim_type", "fd");
        claims.addProperty("customer_type", "prepaid");
        claims.addProperty("phone_number", "+989121234567");
        // The server returns the access token first and the refresh token second, and both go into
        // the stored session list.
        String[] tokens = server.signIn(claims, data);
        prefs.edit().putString("NGMI-Locale_key_secure", "en,false")
                .putString("NGMI-ENV", new JSONObject().put("apiBasePath", server.url().substring(0, server.url().length() - 1)).put("appBasePath", "garvodex://app").toString())
                .putString("NGMI-Sessions", "{\"list\":[{\"access_token\":\"" + tokens[0] + "\",\"refresh_token\":\"" + tokens[1] + "\"}],\"active\":\"0\"}")
                .putString("NGMI-CONFIG", "{\"device_name\":\"test\",\"client_id\":\"widget\",\"client_secret\":\"s\",\"client_version\":\"1\",\"notificationToken\":null}")
                .commit();
        return tokens[0];
    }

    private static JsonObject item(String type, float remained, float total) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("remained", remained);
        item.addProperty("total", total);
        return item;
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    private int update() throws InterruptedException {
        // The widget's throttle is static and widget ids start again at 1 in each test.
        Thread.sleep(600);
        int id = widgets.createWidget(GarvoDexWidget.class, R.layout.custom_widget);
        // Creating the widget triggers its update; the wait ends when the served 1536 shows as
        // "1.5".
        MainThread.until(() -> text(id, R.id.fdData).equals("1.5"));
        return id;
    }

    private void clickRefreshAndWaitFor(int id, String data) throws InterruptedException {
        // A data request within 500 ms of the previous one for the widget is dropped.
        Thread.sleep(600);
        // The click goes to the refresh layout in the widget's view, the one the widget wires up
        // for refreshing.
        widgets.getViewFor(id).findViewById(R.id.refreshBtnLayout).performClick();
        MainThread.until(() -> text(id, R.id.fdData).equals(data));
    }

    @Test
    public void anUpdateDrawsTheServedDataAndSetsTheShortcuts() throws Exception {
        int id = update();
        // 1536 / 1024 = 1.5 with the unit GB; below 1024, as in the refresh test with 512, the
        // unit is MB.
        assertEquals("GB", text(id, R.id.fdDataUnit));
        // 1234567 is shown with grouping commas as "1,234,567".
        assertEquals("1,234,567", text(id, R.id.fdTotalAmountUsed));
        // digital_wallet_available false is shown as "Suspended".
        assertEquals("Suspended", text(id, R.id.fdWalletBoxBalance));
        // The claim +989121234567 is shown as a local number in the form (0912-123-4567).
        assertEquals("(0912-123-4567)", text(id, R.id.fdPhoneNumber));
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.isLoginLinearLayout).getVisibility());
        // Laid out at a phone's width, the value and its unit show beside the bar.
        View widget = widgets.getViewFor(id);
        // The width is exact and the height is left to the widget, so the unit's non-zero width
        // shows it was not pushed out.
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        widget.layout(0, 0, 720, widget.getMeasuredHeight());
        assertTrue(widget.findViewById(R.id.fdDataUnit).getWidth() > 0);
        assertEquals(Set.of("Buy package", "Top up", "Manage SIMs"), ShortcutHelperTest.labels(app));
    }

    @Test
    public void aRefreshClickRedrawsWithNewData() throws Exception {
        int id = update();
        data.getAsJsonArray("data").set(0, item("data", 512, 4096));
        clickRefreshAndWaitFor(id, "512");
        assertEquals("MB", text(id, R.id.fdDataUnit));
    }

    @Test
    public void aChangedApiAddressIsCalled() throws Exception {
        int id = update();
        // The copy is changed and signed in at a new server, while the first server keeps serving
        // 1536, so seeing "2" (2048 / 1024) proves the new address was called.
        data = data.deepCopy();
        data.getAsJsonArray("data").set(0, item("data", 2048, 4096));
        signInAt(new WidgetApi());
        clickRefreshAndWaitFor(id, "2");
    }

    @Test
    public void aRejectedTokenIsRefreshedAndTheDataFetchedAgain() throws Exception {
        int id = update();
        // With the token expired, the widget's data call is rejected, so it must refresh the
        // session and fetch again to show "3".
        api.expire(accessToken);
        // With no stored client config the refresh goes out with the default one.
        prefs.edit().remove("NGMI-CONFIG").commit();
        data.getAsJsonArray("data").set(0, item("data", 3072, 4096));
        clickRefreshAndWaitFor(id, "3");
        String stored = new JSONObject(prefs.getString("NGMI-Sessions", "")).getJSONArray("list").getJSONObject(0).getString("access_token");
        // The stored access token must have been replaced by the refreshed one.
        assertEquals(false, stored.equals(accessToken));
    }

    @Test
    public void aFailedVpnCheckStillDrawsTheData() throws Exception {
        // The VPN check now goes to a path the server does not serve, and update still waits for
        // "1.5".
        System.setProperty("garvodex.vpnCheck", api.url() + "missing");
        update();
    }

    @Test
    public void aVpnHidesTheAccountBeforeAnyDataCallSucceeded() {
        // Before any data call has succeeded, a country other than IR makes the widget show the
        // VPN notice and hide the account section.
        api.country = "DE";
        try {
            int id = widgets.createWidget(GarvoDexWidget.class, R.layout.custom_widget);
            MainThread.until(() -> widgets.getViewFor(id).findViewById(R.id.vpnLinearLayout).getVisibility() == View.VISIBLE);
            assertEquals("Turn off your VPN to see your account.", text(id, R.id.vpnTitle));
            assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.isLoginLinearLayout).getVisibility());
        } finally {
            api.country = "IR";
        }
    }
}
