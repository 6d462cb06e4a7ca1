/*
 * Renders a per-widget telecom account summary (phone number, balances, data, voice, SMS, shared
 * offers and fixed-line package days) into RemoteViews. updateAppWidget reads the locale,
 * environment and session list from one preferences file and wires the refresh and VPN buttons
 * back to onReceive. It then asks checkIfVpnIsOn for a status string, whose callback picks the
 * login, VPN-warning or account layout, decodes the JWT payload for sim and customer type, and
 * schedules getUserData. getUserData calls the account API and fills the views; on a 401 it
 * refreshes the token, saves it into the stored session and retries. Token, sim type, customer
 * type, language and Resources live in static fields shared by every widget id, so the latest
 * update sets them for all.
 */
package com.garvodex.encryptedstorage;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.garvodex.Methods;
import com.garvodex.Model;
import com.garvodex.R;
import com.garvodex.RefreshTokenModel;
import com.garvodex.RetrofitClient;
import com.garvodex.VpnRetrofit;
import com.garvodex.shortcuts.ShortcutHelper;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarvoDexWidget extends AppWidgetProvider {

    /**
     * Access token of the active session, copied from NGMI-Sessions in updateAppWidget and
     * replaced after a successful refresh; passed as the first argument of getAllData and
     * refreshAccessToken.
     */
    @SerializedName("Authorization")
    private static String token = "";

    /**
     * One RemoteViews per widget id; updateAppWidget replaces the entry on every run, and the
     * asynchronous callbacks later mutate that same entry and push it with updateAppWidget, so
     * they must run after the entry exists.
     */
    private static Hashtable<Integer, RemoteViews> views = new Hashtable<>();
    public static String successful = "false";
    /**
     * Read from the JWT claim customer_type; "postpaid" selects the used-amount title,
     * account_balance and the bill deep link, "prepaid" the top-up link.
     */
    private static String customerType = "";
    /**
     * Read from the JWT claim sim_type; "fd", "td" and "fttx" each select a layout and a branch in
     * getUserData and calcPackage, and any other value shows the add-SIM panel.
     */
    private static String simType = "";
    /**
     * Either "fa" or "en", set from the locale preference; it picks the Resources locale and makes
     * convertToPersianNumbers swap digits only when "fa".
     */
    private static String appLanguage = "fa";
    /**
     * Default only; on the data path it is overwritten from the apiBasePath entry of NGMI-ENV
     * before any request.
     */
    private static String apiBasePath = "https://api.telecom.example/api";
    /**
     * Prefix for the deep links built in updateAppWidget, such as appBasePath +
     * "/dlp?id=bill&source=widget".
     */
    private static String appBasePath = "telecomapp://app.example";
    /**
     * Resources rebuilt with the chosen locale in updateAppWidget; null until the first update,
     * and every later string lookup through getResources depends on it.
     */
    private static Resources resources = null;
    /**
     * These hold "1" when the matching remaining amount is above zero and "0" otherwise, set as
     * the response is processed.
     */
    private static String fdDataAmount = "0";
    private static String fdVoiceAmount = "0";
    private static String fdSmsAmount = "0";
    private static String fdSharedAmount = "0";
    private static String tdDataAmount = "0";
    private static String fttxDataAmount = "0";


    /**
     * Custom broadcast actions for the refresh and VPN buttons; onReceive matches them by string,
     * so they must stay identical to the values put on the intents below.
     */
    private static final String ACTION_BUTTON_CLICK = "com.garvodex.widget.BUTTON_CLICK";
    private static final String ACTION_VPN_BUTTON_CLICK = "com.garvodex.widget.VPN_BUTTON_CLICK";

    private static boolean isCallAllowed = true;
    private static boolean apiIsCalled = false;

    /**
     * Per-widget semaphore with one permit, created lazily in getUserData; it is held only while
     * the request is enqueued, and released in finally before the response arrives.
     */
    private static Map<Integer, Semaphore> widgetSemaphores = new HashMap<>();

    /**
     * Time in milliseconds when getAllData was last enqueued for each widget; an absent entry
     * counts as 0, so the first call always passes the throttle.
     */
    private static Map<Integer, Long> lastApiCallTimes = new HashMap<>();

    /**
     * Minimum gap in milliseconds between requests for one widget; e.g. last call at 10000 and now
     * 10300 gives 300, below 500, so getUserData returns without doing anything.
     */
    private static final long MINIMUM_API_CALL_INTERVAL = 500;

    /**
     * Rebuilds the widget for one id. It sets the layout direction and locale, attaches button
     * intents, and starts the VPN check whose callback decides the visible panel and triggers the
     * data fetch. The label texts after the check are applied before a network check returns, but
     * after a synchronous "vpnOff" callback.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        try {
            // Same preferences file read throughout this class for locale, sessions, environment,
            // per-widget status and refresh time.
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "RN_ENCRYPTED_STORAGE_SHARED_PREF", Context.MODE_PRIVATE);
            // A new RemoteViews discards every value set by earlier runs, so balances stay blank
            // until getUserData fills them again.
            views.put(appWidgetId, new RemoteViews (context.getPackageName(),R.layout.custom_widget));

            // Only the exact value "fa,true" (also the default when the key is missing) selects
            // Persian with right-to-left layout; any other value selects English left-to-right.
            String language = sharedPref.getString("NGMI-Locale_key_secure" , "fa,true");
            resources = context.getResources();
            // The configuration is copied so that setting the locale does not change the context's
            // own configuration.
            Configuration config = new Configuration( resources.getConfiguration());
                if (language.equals("fa,true")) {
                    appLanguage = "fa";
                    views.get(appWidgetId).setInt(R.id.mainLayout, "setLayoutDirection", View.LAYOUT_DIRECTION_RTL);
                } else {
                    appLanguage = "en";
                    views.get(appWidgetId).setInt(R.id.mainLayout, "setLayoutDirection", View.LAYOUT_DIRECTION_LTR);
                }
                config.setLocale(new Locale(appLanguage));
                // A separate Resources object with the forced locale makes string lookups follow
                // the in-app language instead of the device language; it is stored statically for
                // the callbacks.
                resources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), config);

            // Becomes "true" only after a getAllData call for this widget returns a non-null
            // successful body; it lets the data path run when a VPN is seen or the check fails.
            String apiCallStatus = sharedPref.getString("NGMI-apiCallStatus" + appWidgetId , "false");

            // Request codes keep each widget's two broadcast intents apart: widget 7 gets 71 for
            // refresh and 72 for VPN, so FLAG_UPDATE_CURRENT updates only that widget's own
            // intent.
            int requestCodeRefresh = appWidgetId * 10 + 1;
            final Intent intent = new Intent(context, GarvoDexWidget.class);

            intent.setAction(ACTION_BUTTON_CLICK);
            // onReceive reads the id from this extra. With any other key every click arrives as
            // INVALID_APPWIDGET_ID and is ignored.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            // Android 12 and later require a mutability flag on every PendingIntent;
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching intent with this
            // widget id.
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, requestCodeRefresh, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            views.get(appWidgetId).setOnClickPendingIntent(R.id.refreshBtnLayout, refreshPendingIntent);

            int requestCodeVpn = appWidgetId * 10 + 2;
            final Intent vpnIntent = new Intent(context, GarvoDexWidget.class);

            vpnIntent.setAction(ACTION_VPN_BUTTON_CLICK);
            // Carries the widget id under the same key as the refresh intent, since onReceive
            // reads that key for both actions.
            vpnIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            PendingIntent vpnPendingIntent = PendingIntent.getBroadcast(context, requestCodeVpn, vpnIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            views.get(appWidgetId).setOnClickPendingIntent(R.id.vpnButton, vpnPendingIntent);

            // The VPN check is asynchronous when NGMI-checkVPN is "true", so the callback below
            // runs later; otherwise it runs at once with "vpnOff".
            checkIfVpnIsOn(new VpnStatusCallback() {
                @Override
                public void onSuccess(String vpnStatus) throws JSONException, UnsupportedEncodingException {

                    // && binds tighter than ||, so this reads vpnOff || ((vpnOn || callFailed) &&
                    // apiCallStatus is "true"). With no VPN the data path always runs. With a VPN
                    // detected, or a failed check, it runs only after an earlier successful data
                    // call for this widget set NGMI-apiCallStatus. "not200" leaves the VPN state
                    // unknown and takes the data path like "vpnOff".
                    if (vpnStatus.equals("vpnOff") || vpnStatus.equals("not200") || (vpnStatus.equals("vpnOn") || vpnStatus.equals("callFailed")) && apiCallStatus.equals("true")) {

                        // The default JSON uses single-quoted values, which org.json's tokener
                        // accepts; a missing apiBasePath key makes getString throw JSONException.
                        String apiPath = sharedPref.getString("NGMI-ENV", "{\"apiBasePath\":'https://api.telecom.example/api',\"appBasePath\":'https://app.telecom.example'}");
                        JSONObject apiPathObj = new JSONObject(apiPath);
                        String apiBasePath = apiPathObj.getString("apiBasePath");
                        setApiBasePath(apiBasePath);

                        // Sessions are stored as a list plus an "active" index held as a string;
                        // with the default empty list the index "test" is never parsed.
                        String sessions = sharedPref.getString("NGMI-Sessions", "{\"list\":[],\"active\":'test'}");
                        JSONObject sessionsObj = new JSONObject(sessions);
                        JSONArray list = sessionsObj.getJSONArray("list");
                        // A non-empty session list means a user is logged in, so the account panel
                        // replaces both the add-SIM and VPN panels.
                        if (list.length() > 0) {
                            views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.GONE);
                            views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.GONE);
                            views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.VISIBLE);

                            // Reaching here with "vpnOn" requires an earlier successful call, so
                            // the refresh icon is greyed and the VPN notice replaces the account
                            // status, yet the data fetch below still runs.
                            if (vpnStatus.equals("vpnOn")) {
                                views.get(appWidgetId).setViewVisibility(R.id.disabledRefreshBtnImage, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.refreshBtnImage, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.accountStatusLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.vpnStatusLayout, View.VISIBLE);
                                appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                            } else {
                                views.get(appWidgetId).setViewVisibility(R.id.refreshBtnImage, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.disabledRefreshBtnImage, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.accountStatusLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.vpnStatusLayout, View.GONE);
                                appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                            }

                            //GET USER INFO
                            JSONObject activeSession = list.getJSONObject(Integer.parseInt(sessionsObj.getString("active")));

                            String token = activeSession.getString("access_token");
                            setToken(token);

                            // A JWT is header.payload.signature, so index 1 is the payload; it is
                            // URL-safe Base64 JSON whose sim_type, customer_type and phone_number
                            // claims must all exist or getString throws.
                            String[] jwtArray = getToken().split("\\.");
                            String jwtPayload = decodeBase64(jwtArray[1]);
                            JSONObject jwt = new JSONObject(jwtPayload);
                            String simType = jwt.getString("sim_type");
                            setSimType(simType);
                            String customerType = jwt.getString("customer_type");
                            setCustomerType(customerType);
                            String phoneNumber = jwt.getString("phone_number");

                            views.get(appWidgetId).setTextViewText(R.id.fdPhoneNumber, formatPhoneNumber(phoneNumber));

                            // Each known sim type shows exactly one of the three main layouts; an
                            // unknown type hides the account panel and shows the go-to-app button
                            // without the add-SIM button.
                            if (getSimType().equals("fd")) {
                                // Postpaid accounts are labelled with the amount used, others with
                                // the remaining balance; getUserData fills the number from
                                // account_balance or main_account_balance to match.
                                if (getCustomerType() != null && getCustomerType().equals("postpaid")) {
                                    views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsedTitle, getResources().getString(R.string.widget_total_amount_used));
                                } else {
                                    views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsedTitle, getResources().getString(R.string.widget_total_balance));
                                }
                                views.get(appWidgetId).setViewVisibility(R.id.fdMainLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.tdMainLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.fttxMainLayout, View.GONE);
                            } else if (getSimType().equals("td")) {

                                if (getCustomerType() != null && getCustomerType().equals("postpaid")) {
                                    views.get(appWidgetId).setTextViewText(R.id.tdTotalAmountUsedTitle, getResources().getString(R.string.widget_total_amount_used));
                                } else {
                                    views.get(appWidgetId).setTextViewText(R.id.tdTotalAmountUsedTitle, getResources().getString(R.string.widget_total_balance));
                                }
                                views.get(appWidgetId).setViewVisibility(R.id.fdMainLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.tdMainLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.fttxMainLayout, View.GONE);
                            } else if (getSimType().equals("fttx")) {
                                views.get(appWidgetId).setViewVisibility(R.id.fdMainLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.tdMainLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.fttxMainLayout, View.VISIBLE);
                            } else {
                                views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.addSimButton, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.goToApp, View.VISIBLE);
                            }

                            SharedPreferences preferences = context.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", Context.MODE_PRIVATE);
                            // The stored value is String.valueOf(Date), i.e. Date.toString, which
                            // the English pattern below parses back; its presence only chooses the
                            // shorter 500 ms delay over the 2000 ms first-run delay.
                            String refreshDateTimeStart = preferences.getString("NGMI-refreshDateTime" + appWidgetId, null);
                            Date nowDate = new Date();
                            if (refreshDateTimeStart != null) {
                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
                                    Date date = sdf.parse(refreshDateTimeStart);
                                    long difference = nowDate.getTime() - date.getTime();
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);

                                    // new Handler() binds to the calling thread's Looper, so this
                                    // path needs a thread with a Looper, such as the main thread.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            // get user data and update widget
                                            fetchUserData(getApiBasePath(), preferences, appWidgetManager, appWidgetId, context);
                                            //show last update date and time
                                            showDateTime(appWidgetManager, appWidgetId);
                                            updateRefreshDateTime(nowDate, preferences, appWidgetId);

                                            // Pushes the views again so the date stamp appears
                                            // even if the request is throttled or still pending.
                                            appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));

                                        }
                                    }, 500);

                                } catch (ParseException e) {
                                    // On a parse failure no fetch is scheduled, so the widget
                                    // keeps the layout pushed above without data.
                                    e.printStackTrace();
                                }
                            } else {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        // get user data and update widget
                                        fetchUserData(getApiBasePath(), preferences, appWidgetManager, appWidgetId, context);

                                        //show last update date and time
                                        showDateTime(appWidgetManager, appWidgetId);
                                        updateRefreshDateTime(nowDate, preferences, appWidgetId);

                                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));

                                    }
                                }, 2000);
                            }

                        } else {
                            // With no session and a VPN seen or the check failing, the VPN panel
                            // shows one of two titles depending on whether the check itself
                            // failed.
                            if (vpnStatus.equals("vpnOn") || vpnStatus.equals("callFailed")) {
                                views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.GONE);
                                if (vpnStatus.equals("callFailed")) {
                                    views.get(appWidgetId).setTextViewText(R.id.vpnTitle, getResources().getString(R.string.vpn_call_failed));
                                } else {
                                    views.get(appWidgetId).setTextViewText(R.id.vpnTitle, getResources().getString(R.string.vpn_turnOffVpn));
                                }

                            } else {
                                // With no session and no VPN problem, the add-SIM button is
                                // offered instead of the go-to-app button.
                                views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.GONE);
                                views.get(appWidgetId).setViewVisibility(R.id.addSimButton, View.VISIBLE);
                                views.get(appWidgetId).setViewVisibility(R.id.goToApp, View.GONE);
                            }
                            appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                        }

                        // Every activity PendingIntent here uses request code 10; they remain
                        // distinct because their data URIs differ, and Intent.filterEquals
                        // compares the data.
                        Intent buyPackageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=datp&source=widget"));
                        PendingIntent buyPackagePendingIntent = PendingIntent.getActivity(context, 10, buyPackageIntent, PendingIntent.FLAG_IMMUTABLE);
                        views.get(appWidgetId).setOnClickPendingIntent(R.id.buyPackageBtn, buyPackagePendingIntent);

                        // Tapping anywhere on the main layout opens the app root with
                        // source=widget.
                        Intent goToAppIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("telecomapp://app.example?source=widget"));
                        PendingIntent goToAppPendingIntent1 = PendingIntent.getActivity(context, 10, goToAppIntent1, PendingIntent.FLAG_IMMUTABLE);
                        views.get(appWidgetId).setOnClickPendingIntent(R.id.mainLayout, goToAppPendingIntent1);

                        Intent addSimIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlu?id=logn&source=widget"));
                        PendingIntent addSimPendingIntent = PendingIntent.getActivity(context, 10, addSimIntent, PendingIntent.FLAG_IMMUTABLE);
                        views.get(appWidgetId).setOnClickPendingIntent(R.id.addSimButton, addSimPendingIntent);

                        Intent goToAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("telecomapp://app.example?source=widget"));
                        PendingIntent goToAppPendingIntent = PendingIntent.getActivity(context, 10, goToAppIntent, PendingIntent.FLAG_IMMUTABLE);
                        views.get(appWidgetId).setOnClickPendingIntent(R.id.goToApp, goToAppPendingIntent);

                        // The wallet, bill or top-up, data, voice, SMS and shared tiles each open
                        // their own deep link; a customer type other than postpaid or prepaid
                        // leaves the total-amount tile without a link.
                        if (getSimType().equals("fd")) {
                            Intent fdWalletBoxBalanceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=wall&source=widget"));
                            PendingIntent fdWalletBoxBalancePendingIntent = PendingIntent.getActivity(context, 10, fdWalletBoxBalanceIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.fdWalletBoxBalanceLayout, fdWalletBoxBalancePendingIntent);

                            if (getCustomerType().equals("postpaid")) {
                                Intent fdTotalAmountUsedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=bill&source=widget"));
                                PendingIntent fdTotalAmountUsedPendingIntent = PendingIntent.getActivity(context, 10, fdTotalAmountUsedIntent, PendingIntent.FLAG_IMMUTABLE);
                                views.get(appWidgetId).setOnClickPendingIntent(R.id.fdTotalAmountUsedLayout, fdTotalAmountUsedPendingIntent);
                            } else if (getCustomerType().equals("prepaid")) {
                                Intent fdTopUpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=topu&source=widget"));
                                PendingIntent fdTopUpPendingIntent = PendingIntent.getActivity(context, 10, fdTopUpIntent, PendingIntent.FLAG_IMMUTABLE);
                                views.get(appWidgetId).setOnClickPendingIntent(R.id.fdTotalAmountUsedLayout, fdTopUpPendingIntent);
                            }

                            Intent fdDataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdin&source=widget"));
                            PendingIntent fdDataPendingIntent = PendingIntent.getActivity(context, 10, fdDataIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.fdDataLayout, fdDataPendingIntent);

                            Intent fdVoiceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdvo&source=widget"));
                            PendingIntent fdVoicePendingIntent = PendingIntent.getActivity(context, 10, fdVoiceIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.fdVoiceLayout, fdVoicePendingIntent);

                            Intent fdSmsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdsm&source=widget"));
                            PendingIntent fdSmsPendingIntent = PendingIntent.getActivity(context, 10, fdSmsIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.fdSmsLayout, fdSmsPendingIntent);

                            Intent fdSharedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdsh&source=widget"));
                            PendingIntent fdSharedPendingIntent = PendingIntent.getActivity(context, 10, fdSharedIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.fdSharedLayout, fdSharedPendingIntent);
                        }

                        // The td layout only has the total-amount and data tiles, so only those
                        // get links.
                        if (getSimType().equals("td")) {
                            if (getCustomerType().equals("postpaid")) {
                                Intent tdTotalAmountUsedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=bill&source=widget"));
                                PendingIntent tdTotalAmountUsedPendingIntent = PendingIntent.getActivity(context, 10, tdTotalAmountUsedIntent, PendingIntent.FLAG_IMMUTABLE);
                                views.get(appWidgetId).setOnClickPendingIntent(R.id.tdTotalAmountUsedLayout, tdTotalAmountUsedPendingIntent);
                            } else if (getCustomerType().equals("prepaid")) {
                                Intent tdTopUpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=topu&source=widget"));
                                PendingIntent tdTopUpPendingIntent = PendingIntent.getActivity(context, 10, tdTopUpIntent, PendingIntent.FLAG_IMMUTABLE);
                                views.get(appWidgetId).setOnClickPendingIntent(R.id.tdTotalAmountUsedLayout, tdTopUpPendingIntent);
                            }

                            Intent tdDataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdin&source=widget"));
                            PendingIntent tdDataPendingIntent = PendingIntent.getActivity(context, 10, tdDataIntent, PendingIntent.FLAG_IMMUTABLE);
                            views.get(appWidgetId).setOnClickPendingIntent(R.id.tdDataLayout, tdDataPendingIntent);
                        }

                        // The fixed-line data tile is linked whatever the sim type; the layout is
                        // hidden unless the type is "fttx".
                        Intent fttxDataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppBasePath() + "/dlp?id=pdin&source=widget"));
                        PendingIntent fttxDataPendingIntent = PendingIntent.getActivity(context, 10, fttxDataIntent, PendingIntent.FLAG_IMMUTABLE);
                        views.get(appWidgetId).setOnClickPendingIntent(R.id.fttxDataLayout, fttxDataPendingIntent);

                    } else {
                        // Reached when a VPN is seen or the check failed and no earlier data call
                        // for this widget succeeded, so no data is requested.
                        if (vpnStatus.equals("vpnOn") || vpnStatus.equals("callFailed")) {
                            views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.GONE);
                            views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.GONE);
                            views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.VISIBLE);
                            if (vpnStatus.equals("callFailed")) {
                                views.get(appWidgetId).setTextViewText(R.id.vpnTitle, getResources().getString(R.string.vpn_call_failed));
                            } else {
                                views.get(appWidgetId).setTextViewText(R.id.vpnTitle, getResources().getString(R.string.vpn_turnOffVpn));
                            }
                        } else {
                            views.get(appWidgetId).setViewVisibility(R.id.addSimLinearLayout, View.VISIBLE);
                            views.get(appWidgetId).setViewVisibility(R.id.isLoginLinearLayout, View.GONE);
                            views.get(appWidgetId).setViewVisibility(R.id.vpnLinearLayout, View.GONE);
                        }
                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                    }
                }

                @Override
                public void onFailure() {

                }
            }, context,appWidgetId, appWidgetManager);

            // These labels use the localized Resources set above and are pushed on every run;
            // before a network VPN check returns they appear over the fresh, otherwise unfilled
            // layout.
            views.get(appWidgetId).setTextViewText(R.id.addSimButton, resources.getString(R.string.widget_add_sim));
            views.get(appWidgetId).setTextViewText(R.id.goToApp, resources.getString(R.string.widget_go_to_app));
            views.get(appWidgetId).setTextViewText(R.id.buyPackageBtn, resources.getString(R.string.widget_buy_package));
            views.get(appWidgetId).setTextViewText(R.id.fdAccountStatus, resources.getString(R.string.widget_account_status));
            views.get(appWidgetId).setTextViewText(R.id.fdLastUpdate, resources.getString(R.string.widget_last_update));
            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalanceUnit, resources.getString(R.string.widget_currency));
            views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsedUnit, resources.getString(R.string.widget_currency));
            views.get(appWidgetId).setTextViewText(R.id.tdTotalAmountUsedUnit, resources.getString(R.string.widget_currency));
            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalanceTitle, resources.getString(R.string.widget_wallet_balance));
            views.get(appWidgetId).setTextViewText(R.id.fdVoiceTitle, resources.getString(R.string.widget_voice));
            views.get(appWidgetId).setTextViewText(R.id.fdDataTitle, resources.getString(R.string.widget_data));
            views.get(appWidgetId).setTextViewText(R.id.tdDataTitle, resources.getString(R.string.widget_data));
            views.get(appWidgetId).setTextViewText(R.id.fdSmsTitle, resources.getString(R.string.widget_sms));
            views.get(appWidgetId).setTextViewText(R.id.noDataTitle, resources.getString(R.string.widget_no_data));
            views.get(appWidgetId).setTextViewText(R.id.fdSharedTitle, resources.getString(R.string.widget_shared));
            views.get(appWidgetId).setTextViewText(R.id.fttxDataTitle, resources.getString(R.string.widget_active_package));
            views.get(appWidgetId).setTextViewText(R.id.fdSharedUnit, resources.getString(R.string.widget_package));
            views.get(appWidgetId).setTextViewText(R.id.fdSMSUnit, resources.getString(R.string.widget_sms_unit_title));
            views.get(appWidgetId).setTextViewText(R.id.fttxDataTimeUnit, resources.getString(R.string.widget_dayCount_unit_title));
            views.get(appWidgetId).setTextViewText(R.id.fttxDataUnit, resources.getString(R.string.widget_data_subUnit_title));
            views.get(appWidgetId).setTextViewText(R.id.vpnButton, resources.getString(R.string.vpn_tryAgain));
            views.get(appWidgetId).setTextViewText(R.id.vpnStatusTitle, resources.getString(R.string.vpn_turnOffVpn_title));

            appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));


        } catch (UnsupportedEncodingException e) {
            // Only the UnsupportedEncodingException declared by checkIfVpnIsOn is caught here;
            // that method already catches everything else itself.
            System.out.println("--catch----");
            e.printStackTrace();
        }
    }

    /**
     * Stores the refresh time per widget as Date.toString text, the format updateAppWidget parses
     * back on the next run; apply() writes asynchronously.
     */
    public static void updateRefreshDateTime(Date nowDate, SharedPreferences preferences , int appWidgetId) {
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putString("NGMI-refreshDateTime" + appWidgetId, String.valueOf(nowDate));
        prefEditor.apply();
    }

    /**
     * Writes the last-update stamp as Jalali date, a dash, then HH:mm time, with digits converted
     * when the language is "fa", e.g. time 09:05 becomes ۰۹:۰۵.
     */
    private static void showDateTime(AppWidgetManager appWidgetManager, Integer appWidgetId) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date1 = new Date();
        String currentTime = timeFormat.format(date1);

        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        Date date = new Date();
        String currentDate = jalaliCalendar.getJalaliDate(date);
        views.get(appWidgetId).setTextViewText(R.id.fdLastUpdateDate, convertToPersianNumbers(currentDate) + "-" + convertToPersianNumbers(currentTime));

        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
    }

    //GET USER DATA
    static void fetchUserData(String apiBasePath, SharedPreferences sharedPref, AppWidgetManager appWidgetManager, int appWidgetId, Context context) {
        // Only delegates; throttling and the semaphore live in getUserData.
        getUserData(apiBasePath, sharedPref, appWidgetManager, appWidgetId, context);
    }

    /**
     * Replaces each ASCII digit with the Persian digit of the same value, leaving other characters
     * alone; e.g. "1,250" becomes "۱,۲۵۰" when appLanguage is "fa", and is returned unchanged for
     * "en".
     */
    public static String convertToPersianNumbers(String input) {
        if (appLanguage.equals("fa")) {
            String[] latinNumbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            String[] persianNumbers = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};

            for (int i = 0; i < 10; i++) {
                input = input.replace(latinNumbers[i], persianNumbers[i]);
            }
        }
        return input;
    }

    static String formatPhoneNumber(String PhoneNumber) {
        return correctPhoneNumber(PhoneNumber);
    }

    @Keep
    private static void getUserData(String apiBasePath, SharedPreferences sharedPref, AppWidgetManager appWidgetManager, int appWidgetId, Context context) {
        String widgetId = "0" + appWidgetId;
        // The first call for a widget creates its one-permit semaphore; the map itself is a plain
        // HashMap.
        if (!widgetSemaphores.containsKey(appWidgetId)) {
            widgetSemaphores.put(appWidgetId, new Semaphore(1));
        }
        Semaphore widgetSemaphore = widgetSemaphores.get(appWidgetId);
        long currentTime = System.currentTimeMillis();
        long lastApiCallTime = 0;
        if (lastApiCallTimes.containsKey(appWidgetId)) {
            lastApiCallTime = lastApiCallTimes.get(appWidgetId);
        }
        long timeElapsed = currentTime - lastApiCallTime;

        // Calls closer than MINIMUM_API_CALL_INTERVAL to the last one are dropped silently,
        // leaving the views unchanged.
        if (timeElapsed >= MINIMUM_API_CALL_INTERVAL) {
            try {
                // acquire blocks the calling thread if another caller holds this widget's permit;
                // an interrupt skips the request and finally still releases.
                widgetSemaphore.acquire();

                Methods methods = RetrofitClient.getRetrofitInstance(apiBasePath).create(Methods.class);
                String localeLanguage = sharedPref.getString("NGMI-Locale_key_secure", "fa,true");
                // The language argument is the first two characters of the locale preference, e.g.
                // "fa,true" gives "fa".
                Call<Model> call = methods.getAllData(getToken(), localeLanguage.substring(0, 2));
                call.enqueue(new Callback<Model>() {
                    @Override
                    public void onResponse(Call<Model> call, retrofit2.Response<Model> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                SharedPreferences.Editor prefEditor = sharedPref.edit();
                                // Marks this widget as having succeeded once, which lets later
                                // updates fetch data even when a VPN is detected or the check
                                // fails.
                                prefEditor.putString("NGMI-apiCallStatus" + appWidgetId, "true");
                                prefEditor.apply();

                                System.out.println("ALEX TEST : "+response.body().toString());

                                ArrayList<Model.data> data = response.body().getData();
                                ArrayList<Model.sharedOffers> sharedOffers = response.body().getShared_offers();
                                Float accountBalance = response.body().getAccount_balance();
                                Float mainAccountBalance = response.body().getMain_account_balance();
                                Float digitalWallet = response.body().getDigital_wallet();
                                Boolean digitalWalletAvailable = response.body().getDigital_wallet_available();
                                ArrayList<Model.activeOffers> activeOffers = response.body().getActive_offers();

                                // For fixed-line accounts, each offer with status "active"
                                // overwrites the days and package views, so with several active
                                // offers the last one in the list is shown.
                                if (getSimType().equals("fttx")) {
                                    if (activeOffers != null && activeOffers.size() > 0) {
                                        for (int i = 0; i < activeOffers.size(); i++) {
                                            Model.activeOffers activePackage = activeOffers.get(i);
                                            if (activePackage.getStatus().equals("active")) {
                                                showFttxDays(activePackage.getStart_date(), activePackage.getExpiry_date(), activePackage.getDuration(), appWidgetId);
                                                showPackage(activePackage.getRemained_amount(), activePackage.getTotal_amount(), "fttx", activePackage.getStatus(), appWidgetId);
                                            }
                                        }
                                    }
                                } else {
                                    // The shared tile shows the count of shared offers; with none
                                    // it shows 0 and swaps the icon and unit for the progress bar.
                                    if (sharedOffers != null && sharedOffers.size() > 0) {
                                        setFdSharedAmount("1");
                                        views.get(appWidgetId).setTextViewText(R.id.fdShared, convertToPersianNumbers(String.valueOf(sharedOffers.size())));
                                        views.get(appWidgetId).setViewVisibility(R.id.sharedProgressBar, View.GONE);
                                        views.get(appWidgetId).setViewVisibility(R.id.sharedSvg, View.VISIBLE);
                                        views.get(appWidgetId).setViewVisibility(R.id.fdSharedUnit, View.VISIBLE);
                                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));

                                    } else {
                                        setFdSharedAmount("0");
                                        views.get(appWidgetId).setTextViewText(R.id.fdShared, convertToPersianNumbers("0"));
                                        views.get(appWidgetId).setViewVisibility(R.id.fdSharedUnit, View.GONE);
                                        views.get(appWidgetId).setViewVisibility(R.id.sharedProgressBar, View.VISIBLE);
                                        views.get(appWidgetId).setViewVisibility(R.id.sharedSvg, View.GONE);
                                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                    }

                                    if (getSimType().equals("fd")) {
                                        // Only a Boolean true shows the wallet amount with success
                                        // coloring; null or false shows the suspended text with
                                        // caption coloring and hides the currency unit.
                                        if (digitalWalletAvailable != null && digitalWalletAvailable.equals(true)) {
                                            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalance, formatAmount(roundToInt(digitalWallet)));
                                            views.get(appWidgetId).setViewVisibility(R.id.fdWalletBoxBalanceUnit, View.VISIBLE);
                                            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalanceTitle, getResources().getString(R.string.widget_wallet_balance));
                                            int color = ContextCompat.getColor(context, R.color.Semantic_Success_Main);
                                            int textColor = ContextCompat.getColor(context, R.color.Neutral_Text_Title);
                                            views.get(appWidgetId).setTextColor(R.id.fdWalletBoxBalanceTitle, color);
                                            views.get(appWidgetId).setTextColor(R.id.fdWalletBoxBalance, textColor);
                                            appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                        } else {
                                            views.get(appWidgetId).setViewVisibility(R.id.fdWalletBoxBalanceUnit, View.GONE);
                                            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalance, getResources().getString(R.string.widget_wallet_suspend));
                                            views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalanceTitle, getResources().getString(R.string.widget_wallet));
                                            int color = ContextCompat.getColor(context, R.color.Neutral_Text_Caption);
                                            views.get(appWidgetId).setTextColor(R.id.fdWalletBoxBalanceTitle, color);
                                            views.get(appWidgetId).setTextColor(R.id.fdWalletBoxBalance, color);
                                            appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                        }
                                    }

                                    // The balance is written inside the loop, so it is only
                                    // updated when the data list is non-empty, and every item
                                    // writes the same value.
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            Model.data item = data.get(i);
                                            String type = item.getType();

                                            // Postpaid accounts show account_balance and all
                                            // others main_account_balance; a null balance is
                                            // displayed as 0 through roundToInt.
                                            if (getCustomerType() != null && getCustomerType().equals("postpaid")) {
                                                if (getSimType().equals("fd")) {
                                                    views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsed, formatAmount(roundToInt(accountBalance)));
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                } else if (getSimType().equals("td")) {
                                                    views.get(appWidgetId).setTextViewText(R.id.tdTotalAmountUsed, formatAmount(roundToInt(accountBalance)));
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                }
                                            } else {

                                                if (getSimType().equals("fd")) {
                                                    views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsed, formatAmount(roundToInt(mainAccountBalance)));
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                } else if (getSimType().equals("td")) {
                                                    views.get(appWidgetId).setTextViewText(R.id.tdTotalAmountUsed, formatAmount(roundToInt(mainAccountBalance)));
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                }
                                            }

                                            // SMS count is the rounded remaining value; the
                                            // progress bar uses the rounded total as max and the
                                            // rounded remaining as progress.
                                            if (type != null && type.equals("sms")) {
                                                if (item.getRemained() > 0) {
                                                    setFdSmsAmount("1");
                                                    views.get(appWidgetId).setViewVisibility(R.id.fdSMSUnit, View.VISIBLE);
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                } else {
                                                    setFdSmsAmount("0");
                                                    views.get(appWidgetId).setViewVisibility(R.id.fdSMSUnit, View.GONE);
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                }

                                                views.get(appWidgetId).setTextViewText(R.id.fdSMS, convertToPersianNumbers(String.valueOf(roundToInt(item.getRemained()))));
                                                views.get(appWidgetId).setProgressBar(R.id.smsProgressBar, roundToInt(item.getTotal()), roundToInt(item.getRemained()), false);
                                                appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                            } else if (type != null && type.equals("data")) {
                                                // Data items go to calcPackage with type "fd", which
                                                // then writes into the fd or td layout according to
                                                // the current sim type.
                                                showPackage(item.getRemained(), item.getTotal(), "fd", "", appWidgetId);
                                            } else if (type != null && type.equals("voice")) {
                                                if (item.getRemained() > 0) {
                                                    setFdVoiceAmount("1");
                                                    views.get(appWidgetId).setTextViewText(R.id.fdVoiceUnit, getResources().getString(R.string.widget_voice_unit_title));
                                                    views.get(appWidgetId).setViewVisibility(R.id.fdVoiceUnit, View.VISIBLE);
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                } else {
                                                    setFdVoiceAmount("0");
                                                    views.get(appWidgetId).setViewVisibility(R.id.fdVoiceUnit, View.GONE);
                                                    appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                                }

                                                views.get(appWidgetId).setTextViewText(R.id.fdVoice, convertToPersianNumbers(String.valueOf(roundToInt(item.getRemained()))));
                                                views.get(appWidgetId).setProgressBar(R.id.voiceProgressBar, roundToInt(item.getTotal()), roundToInt(item.getRemained()), false);
                                                appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                                            }
                                        }
                                    }
                                }
                            }

                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {

                            try {
                                Methods methods = RetrofitClient.getRetrofitInstance(apiBasePath).create(Methods.class);
                                String newInstallationId = sharedPref.getString("NGMI-InstallationId", null);
                                // The default config uses empty client fields and a null
                                // notification token; org.json accepts its single-quoted values.
                                String ngmiConfig = sharedPref.getString("NGMI-CONFIG", "{\"device_name\":'',\"client_id\":'',\"client_secret\":'',\"client_version\":'unknown version',\"notificationToken\":null}");
                                JSONObject ngmiConfigObj = new JSONObject(ngmiConfig);
                                String device_name = ngmiConfigObj.getString("device_name");
                                String client_id = ngmiConfigObj.getString("client_id");
                                String client_secret = ngmiConfigObj.getString("client_secret");
                                String client_version = ngmiConfigObj.getString("client_version");
                                // A JSON null becomes Java null so the notification token is left
                                // unset on the request parameters rather than sent as the text
                                // "null".
                                String notificationToken = ngmiConfigObj.isNull("notificationToken") ? null : ngmiConfigObj.getString("notificationToken");

                                RefreshTokenParametersModel refreshTokenParameters = new RefreshTokenParametersModel();
                                JSONObject sessionsObj = new JSONObject(sharedPref.getString("NGMI-Sessions", "{\"list\":[],\"active\":'test'}"));
                                // Takes the refresh token of the active session; the same index
                                // rules as in updateAppWidget apply, and a bad index throws
                                // JSONException or NumberFormatException here.
                                refreshTokenParameters.setRefresh_token(sessionsObj.getJSONArray("list").getJSONObject(Integer.parseInt(sessionsObj.getString("active"))).getString("refresh_token"));
                                refreshTokenParameters.setGrant_type("refresh_token");
                                refreshTokenParameters.setDevice_name(device_name);
                                refreshTokenParameters.setClient_id(client_id);
                                refreshTokenParameters.setClient_secret(client_secret);
                                refreshTokenParameters.setClient_version(client_version);
                                refreshTokenParameters.setInstallation_id(newInstallationId);
                                if (notificationToken != null) {
                                    refreshTokenParameters.setNotificationToken(notificationToken);
                                }

                                Call<RefreshTokenModel> refreshTokenRes = methods.refreshAccessToken(getToken(), refreshTokenParameters);
                                refreshTokenRes.enqueue(new Callback<RefreshTokenModel>() {
                                    @Override
                                    public void onResponse(Call<RefreshTokenModel> call, retrofit2.Response<RefreshTokenModel> response) {
                                        try {
                                            // Retrofit gives a null body for non-2xx responses, so
                                            // a rejected refresh changes nothing and does not
                                            // retry.
                                            if (response.body() != null) {
                                                String newAccessToken = response.body().getAccess_token();
                                                String newRefreshToken = response.body().getRefresh_token();
                                                SharedPreferences.Editor prefEditor = sharedPref.edit();
                                                String sessions = sharedPref.getString("NGMI-Sessions", "{\"list\":[],\"active\":'test'}");
                                                JSONObject obj = new JSONObject(sessions);
                                                JSONArray list = obj.getJSONArray("list");
                                                JSONObject activeSession = list.getJSONObject(Integer.parseInt(obj.getString("active")));
                                                activeSession.put("access_token", newAccessToken);
                                                activeSession.put("refresh_token", newRefreshToken);
                                                // Writing the whole sessions object back keeps the
                                                // new token pair for the app and for the next widget
                                                // update.
                                                prefEditor.putString("NGMI-Sessions", obj.toString());
                                                prefEditor.apply();
                                                setToken(newAccessToken);
                                                // The retry with the new token is not a repeated request: the throttle lets it through.
                                                lastApiCallTimes.remove(appWidgetId);
                                                // Retries through the same throttle and semaphore;
                                                // the entry removed just above lets it through
                                                // regardless of timing.
                                                fetchUserData(apiBasePath, sharedPref, appWidgetManager, appWidgetId, context);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RefreshTokenModel> call, Throwable t) {
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Pushes the views after every response, including error codes other than
                        // 401 that change nothing.
                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                    }

                    @Override
                    public void onFailure(Call<Model> call, Throwable t) {
                        // A network failure zeroes only the fd tiles; td and fixed-line values
                        // keep whatever they showed before.
                        views.get(appWidgetId).setTextViewText(R.id.fdShared, convertToPersianNumbers("0"));
                        views.get(appWidgetId).setTextViewText(R.id.fdData, convertToPersianNumbers("0"));
                        views.get(appWidgetId).setTextViewText(R.id.fdVoice, convertToPersianNumbers("0"));
                        views.get(appWidgetId).setTextViewText(R.id.fdSMS, convertToPersianNumbers("0"));
                        views.get(appWidgetId).setTextViewText(R.id.fdTotalAmountUsed, convertToPersianNumbers("0"));
                        views.get(appWidgetId).setTextViewText(R.id.fdWalletBoxBalance, convertToPersianNumbers("0"));
                        appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));
                    }
                });

                // Records the enqueue time, so the throttle measures from the request, not from
                // its response.
                lastApiCallTimes.put(appWidgetId, currentTime);

            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                widgetSemaphore.release();
            }
        }

    }

    /**
     * Receives the VPN check result as one of "vpnOff", "vpnOn", "not200" or "callFailed";
     * onSuccess may throw because updateAppWidget's handler parses JSON and Base64.
     */
    public interface VpnStatusCallback {
        void onSuccess(String status) throws JSONException, UnsupportedEncodingException;
        void onFailure();
    }

    /**
     * super.onReceive dispatches the standard widget broadcasts such as APPWIDGET_UPDATE to
     * onUpdate; the two custom actions both rebuild the clicked widget, and intents without a
     * valid widget id are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent != null && intent.getAction()!= null) {
            String action = intent.getAction();
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                if (action.equals(ACTION_BUTTON_CLICK)) {
                    refreshWidget(context, appWidgetId);
                } else if (action.equals(ACTION_VPN_BUTTON_CLICK)) {
                    refreshWidget(context, appWidgetId);
                }
            }
        }
    }

    /**
     * Runs the same full rebuild as onUpdate for a single widget id, including a new VPN check.
     */
    private void refreshWidget(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        GarvoDexWidget.updateAppWidget(context, appWidgetManager, appWidgetId);
    }

    /**
     * Math.round on a float rounds half up to an int, e.g. 12.5 gives 13 and -0.5 gives 0; null
     * gives 0, so missing response fields display as 0.
     */
    private static int roundNumber(Float amount) {
        if (amount != null) {
            return Math.round(amount);
        }
        return 0;
    }
    private static int roundToInt(Float number) {
        return roundNumber(number);
    }

    /**
     * The "#,###" pattern groups thousands with the default locale's separator, e.g. 1234567 gives
     * "1,234,567", which convertToPersianNumbers then turns into Persian digits for "fa".
     */
    private static String formatNumberWithCommas(int number) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return convertToPersianNumbers(decimalFormat.format(number));
    }

    private static String formatAmount (int amount) {
        return formatNumberWithCommas(amount);
    }

    /**
     * Converts a remaining amount to a display value rounded to two decimals, dividing by 1024 for
     * the larger unit and falling back to the raw value with the smaller unit when that is below
     * 1. E.g. 1536 gives 1.5 in the larger unit; 512 gives 0.5, so the smaller unit shows 512.
     * Null or non-positive input stays 0 with the larger unit.
     */
    private static void calcPackage(Float remained, Float total, String type, String status, Integer appWidgetId) {
        double amount = 0;
        String mu = "unit_title";
        if (remained!= null && remained > 0) {
            amount = remained / 1024 * 100.0F;
            // Math.round of a double returns a long; dividing by 100.0 keeps two decimals, e.g.
            // 146.484 rounds to 146 and becomes 1.46.
            amount = Math.round(amount) / 100.0;
            if (amount < 1) {
                mu = "subUnit_title";
                amount = remained * 100.0F;
                amount = Math.round(amount) / 100.0;
            }

            // Leaves amount at 0 when it is NaN or rounded to zero, so the tiles below take their
            // zero branches.
            if (Double.isNaN(amount) || amount == 0) {
                amount = 0;
            }
        }
        int intData = (int) amount;
        // isInt is true when there is no fractional part, e.g. 512.0, which lets the fd tile print
        // "512" instead of "512.0".
        boolean isInt = amount - intData == 0;

        int packageType;
        if (mu.equals("unit_title")) {
            packageType = R.string.widget_data_unit_title;
        } else {
            packageType = R.string.widget_data_subUnit_title;
        }

        // Type "fd" means a mobile data item; the current sim type then decides whether the fd or
        // the td tile receives it.
        if (type.equals("fd")) {
            if (getSimType().equals("fd")) {
                // The progress bar uses the rounded total as max and the rounded remaining amount
                // as progress, independent of the unit chosen for the text.
                views.get(appWidgetId).setProgressBar(R.id.dataProgressBar, roundToInt(total), roundToInt(remained), false);
                if (amount > 0) {
                    fdDataAmount = "1";
                    if (isInt) {
                        views.get(appWidgetId).setTextViewText(R.id.fdData,convertToPersianNumbers(String.valueOf(intData)));
                    } else {
                        views.get(appWidgetId).setTextViewText(R.id.fdData,convertToPersianNumbers(String.valueOf(amount)));
                    }
                    views.get(appWidgetId).setTextViewText(R.id.fdDataUnit, resources.getString(packageType));
                    views.get(appWidgetId).setViewVisibility(R.id.fdDataUnit, View.VISIBLE);
                } else {
                    fdDataAmount = "0";
                    views.get(appWidgetId).setTextViewText(R.id.fdData, convertToPersianNumbers("0"));
                    views.get(appWidgetId).setViewVisibility(R.id.fdDataUnit, View.GONE);
                }
            } else if(getSimType().equals("td")) {

                views.get(appWidgetId).setProgressBar(R.id.tdProgressBar, roundToInt(total), roundToInt(remained), false);

                if (amount > 0) {
                    tdDataAmount = "1";
                    // The td tile prints the double as it stands, so a whole number such as 512.0
                    // keeps its ".0".
                    views.get(appWidgetId).setTextViewText(R.id.tdData,convertToPersianNumbers(String.valueOf(amount)));
                    views.get(appWidgetId).setTextViewText(R.id.tdDataUnit, resources.getString(packageType));
                    views.get(appWidgetId).setViewVisibility(R.id.tdDataUnit, View.VISIBLE);
                } else {
                    tdDataAmount = "0";
                    views.get(appWidgetId).setTextViewText(R.id.tdData, convertToPersianNumbers("0"));
                    views.get(appWidgetId).setViewVisibility(R.id.tdDataUnit, View.GONE);
                }
            }
        } else if (type.equals("fttx") && status.equals("active")) {

            views.get(appWidgetId).setProgressBar(R.id.fttxDataProgressBar, roundToInt(total), roundToInt(remained), false);

            if (amount > 0) {
                fttxDataAmount = "1";
                views.get(appWidgetId).setTextViewText(R.id.fttxDataUnit, resources.getString(packageType));
                views.get(appWidgetId).setTextViewText(R.id.fttxData,convertToPersianNumbers(String.valueOf(Math.round(amount))));

            } else {
                fttxDataAmount = "0";
                // With nothing remaining, the fixed-line tile still shows the smaller unit next to
                // 0.
                views.get(appWidgetId).setTextViewText(R.id.fttxDataUnit, resources.getString(R.string.widget_data_subUnit_title));
                views.get(appWidgetId).setTextViewText(R.id.fttxData, convertToPersianNumbers("0"));

            }

        }
    }

    /**
     * Shows the remaining package days: hours until expiry are truncated, then divided by 24 and
     * rounded up. E.g. 30 hours left gives 1.25, shown as 2; 5 hours past expiry gives -0.2,
     * rounded up to 0. Both dates use the device time zone, a parse failure of either returns
     * without updating, and duration must be an integer string because it becomes the progress bar
     * maximum.
     */
    private static void calcfttxNumberOfDays(String start_date, String expiry_date, String duration, Integer appWidgetId) {
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date startDateFormat;
        Date expiryDateFormat;
        try {
            startDateFormat = sdf.parse(start_date);
            expiryDateFormat = sdf.parse(expiry_date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        long diffInMilliseconds = expiryDateFormat.getTime() - currentDate.getTime();
        long diffHours = TimeUnit.MILLISECONDS.toHours(diffInMilliseconds);
        double diffDaysWithFraction = Math.ceil(diffHours / 24.0);
        int diffDays = (int) Math.round(diffDaysWithFraction);

        views.get(appWidgetId).setProgressBar(R.id.fttxDataTimeProgressBar, Integer.parseInt(duration), diffDays, false);
        views.get(appWidgetId).setTextViewText(R.id.fttxDataTime, convertToPersianNumbers(String.valueOf(diffDays)));

    }

    /**
     * Writes into the default SharedPreferences under NGMI_VPN_STATUS, a different store from the
     * one the widget reads its own settings from.
     */
    private static void changeVpnStatus(String status, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putString("NGMI_VPN_STATUS", status);
        prefEditor.apply();
    }

    /**
     * When NGMI-checkVPN is "true" (the default), it requests the trace page and reports "vpnOff"
     * if the body contains "loc=IR", otherwise "vpnOn"; a non-2xx reply reports "not200" and a
     * network error "callFailed". With checking turned off, it reports "vpnOff" at once on the
     * calling thread.
     */
    private static void checkIfVpnIsOn(VpnStatusCallback vpnStatusCallback, Context context, Integer appWidgetId, AppWidgetManager appWidgetManager) throws UnsupportedEncodingException {
        try {
            SharedPreferences preferences = context.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", Context.MODE_PRIVATE);
            String checkVpn = preferences.getString("NGMI-checkVPN", "true");

            if (checkVpn.equals("true")) {
                String cloudflareBaseURL = "https://www.cloudflare.com";
                Methods apiService = VpnRetrofit.getRetrofitInstance(cloudflareBaseURL).create(Methods.class);
                Call<String> call = apiService.checkVpnStatus();

                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response.isSuccessful()) {
                            String responseBody = response.body();
                            // A successful response is assumed to have a body; the check is a
                            // plain substring match on the country code line.
                            boolean isCountryInIran = responseBody.contains("loc=IR");

                                try {
                                    // Here the status is saved before the callback runs, while the
                                    // non-200 and failure branches save it after, so there a
                                    // throwing callback leaves the old status stored.
                                    saveVpnStatus(isCountryInIran ? "vpnOff" : "vpnOn", context);
                                    vpnStatusCallback.onSuccess(isCountryInIran ? "vpnOff" : "vpnOn");
                                } catch (JSONException | UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // Pushes the views once the callback has run, even when it threw.
                                appWidgetManager.updateAppWidget(appWidgetId, views.get(appWidgetId));


                        } else {
                            try {
                                vpnStatusCallback.onSuccess("not200");
                                saveVpnStatus("not200" , context);
                            } catch (JSONException | UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        try {
                            vpnStatusCallback.onSuccess("callFailed");
                            saveVpnStatus("callFailed" , context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else {
                vpnStatusCallback.onSuccess("vpnOff");
            }

        } catch (Exception e) {
            // Catches anything thrown while building the request or by a synchronous "vpnOff"
            // callback, so updateAppWidget continues with its label setup.
            e.printStackTrace();
        }
    }

    static void saveVpnStatus(String status, Context context) {
        changeVpnStatus(status, context);
    }

    /**
     * Normalizes to a leading-zero national number, then groups it as 4, 3 and the remaining
     * digits. E.g. "+989001112233" becomes "09001112233", shown as "(0900-111-2233)" in Persian
     * digits for "fa". A 10-digit number starting with 9 gets a leading 0. Input shorter than
     * seven characters throws StringIndexOutOfBoundsException.
     */
    private static String correctPhoneNumber(String number) {
        if (number.substring(0, 3).equals("+98")) number = "0" + number.substring(3);
        if (number.substring(0, 2).equals("98")) number = "0" + number.substring(2);

        if (number.substring(0, 1).equals("9") && number.length() == 10) number = "0" + number;

        number = "(" + convertToPersianNumbers(number.substring(0, 4)) + "-" + convertToPersianNumbers(number.substring(4, 7)) + "-" + convertToPersianNumbers(number.substring(7)) + ")";

        return number;
    }

    /**
     * URL_SAFE decodes the '-' and '_' alphabet used in JWT segments; malformed input throws
     * IllegalArgumentException, and the bytes are read as UTF-8.
     */
    private static String decode(String base64Data) throws UnsupportedEncodingException {
        byte[] data = Base64.decode(base64Data, Base64.URL_SAFE);
        return new String(data, "UTF-8");
    }

    static String decodeBase64(String base64Data) throws UnsupportedEncodingException {
        return decode(base64Data);
    }

    /**
     * These accessors read and write the static state shared by every widget id and by the
     * asynchronous callbacks.
     */
    static String getCustomerType() {
        return customerType;
    }

    static String getSimType() {
        return simType;
    }

    static void setToken(String token) {
        GarvoDexWidget.token = token;
    }

    static String getToken() {
        return token;
    }

    static String getApiBasePath() {
        return apiBasePath;
    }

    static String getAppBasePath() {
        return appBasePath;
    }

    /**
     * Returns the locale-forced Resources built in updateAppWidget, or null before the first
     * update.
     */
    static Resources getResources() { return resources; }

    static void setApiBasePath(String path) {
        GarvoDexWidget.apiBasePath = path;
    }

    static void setSimType(String simType) {
        GarvoDexWidget.simType = simType;
    }

    static void setCustomerType(String type) { GarvoDexWidget.customerType = type; }

    static void setFdVoiceAmount(String number) { GarvoDexWidget.fdVoiceAmount = number; }

    static void setFdSmsAmount(String number) { GarvoDexWidget.fdSmsAmount = number; }

    static void setFdSharedAmount(String number) { GarvoDexWidget.fdSharedAmount = number; }

    /**
     * Gives other classes in the package the live per-widget map rather than a copy.
     */
    static Hashtable<Integer, RemoteViews> getViews() {
        return  views;
    }

    /**
     * Entry points into the package and fixed-line-day calculations, which write straight into the
     * views entry for the given id without pushing it.
     */
    static void showPackage(Float remained, Float total, String type, String status, Integer appWidgetId) {
        calcPackage(remained, total, type, status, appWidgetId);
    }
    static void showFttxDays(String start_date, String expiry_date, String duration, Integer appWidgetId) {
        calcfttxNumberOfDays(start_date, expiry_date, duration, appWidgetId);
    }


    /**
     * Values below -1 for APP_VERSION are reset to -1. Shortcuts are updated before any widget,
     * and any exception is swallowed, so a failure in the shortcut update leaves every widget in
     * this batch un-updated.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("APP_VERSION", -1) < -1) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("APP_VERSION", -1);
            editor.apply();
        }

        try {
            ShortcutHelper.updateShortcutItems(context);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
