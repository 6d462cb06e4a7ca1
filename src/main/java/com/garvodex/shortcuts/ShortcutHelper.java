/*
 * Publishes the app's dynamic launcher shortcuts. updateShortcutItems reads the stored locale,
 * session list and environment from shared preferences, then builds a Resources object in the
 * chosen language. It decodes the claims of the active session's access token and picks shortcuts
 * by sim_type and customer_type before handing them to ShortcutManager. createShortcut styles each
 * label and reads the static alignment that updateShortcutItems sets first, so the language is
 * resolved before any shortcut is built. A JSON or encoding error is logged, and the shortcuts
 * already published stay as they were.
 */
package com.garvodex.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.garvodex.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortcutHelper {
    /**
     * Shared static state: each updateShortcutItems call rewrites resources with a
     * language-specific copy and also overwrites alignment, appLanguage and appBasePath, so the
     * initial values hold only until the first call.
     */
    private static Resources resources;
    private static String appBasePath = "https://app.example", appLanguage = "fa", alignment = "ALIGN_OPPOSITE";

    /**
     * Each shortcut opens url through an ACTION_VIEW intent. Callers must be on API 25 or newer,
     * because ShortcutInfo.Builder needs it.
     */
    private static ShortcutInfo createShortcut(String id, String label, int drawableId, String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        int textColorId;
        // The net color choice: on API 29+ in night mode the label uses Dark_Neutral_Text_Title.
        // In every other case the Neutral id is chosen and later swapped for black, so a device on
        // API 28 always gets black text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Night mode active, we're using dark theme
                textColorId = R.color.Dark_Neutral_Text_Title;
            } else {
                textColorId = R.color.Neutral_Text_Title;
            }
        } else {
            textColorId = R.color.Neutral_Text_Title;
        }
        int textColorPrimary = ContextCompat.getColor(context, textColorId);
        SpannableString styledLabel = new SpannableString(label);
        // Layout.Alignment.valueOf needs an exact enum name, which both strings set in
        // updateShortcutItems are. The size span below is in pixels.
        styledLabel.setSpan(new AlignmentSpan.Standard(Layout.Alignment.valueOf(alignment)), 0, styledLabel.length(), 0 /* flags */);
        styledLabel.setSpan(new AbsoluteSizeSpan(32), 0, styledLabel.length(), 0); // set size
        // From API 28 the span takes the font itself; older versions take only a family name.
        TypefaceSpan font = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new TypefaceSpan(ResourcesCompat.getFont(context, R.font.irancell_regular)) : new TypefaceSpan("@font/irancell_regular");
        styledLabel.setSpan(font, 0, styledLabel.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColorPrimary);
        // Light text color in use: draw the label in black
        if (textColorId == R.color.Neutral_Text_Title) {
            foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        }
        // The color also covers text inserted at either end.
        styledLabel.setSpan(foregroundColorSpan, 0, styledLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(styledLabel)
                .setIcon(Icon.createWithResource(context, drawableId))
                .setIntent(intent)
                .build();
    }

    /**
     * Decodes URL-safe Base64, which uses - and _ in place of + and /, into a UTF-8 string; it is
     * used for the claims segment of the access token.
     */
    private static String decode(String encoded) throws UnsupportedEncodingException {
        byte[] bytes = Base64.decode(encoded, Base64.URL_SAFE);
        return new String(bytes, "UTF-8");
    }

    public static void updateShortcutItems(Context context) {
        try {
            // get encrypted storage
            SharedPreferences pref = context.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", Context.MODE_PRIVATE);
            // A missing locale entry defaults to the Persian setting. Any stored value other than
            // exactly "fa,true" switches to English with normal alignment.
            String localLan = pref.getString("NGMI-Locale_key_secure", "fa,true");
            resources = context.getResources();
            // The configuration is copied so the app's own resources are left unchanged. The
            // Resources built below then resolves strings in appLanguage whatever the device
            // locale is.
            Configuration configuration = new Configuration(resources.getConfiguration());
            if (localLan.equals("fa,true")) {
                appLanguage = "fa";
                alignment = "ALIGN_OPPOSITE";
            } else {
                appLanguage = "en";
                alignment = "ALIGN_NORMAL";
            }
            configuration.setLocale(new Locale(appLanguage));
            resources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), configuration);

            JSONObject activeSession;
            JSONArray jsonArray;
            String simType, customerType;
            // The default session JSON has an empty list, which leads to the default shortcut set;
            // org.json accepts its single-quoted value.
            String sessionsStr = pref.getString("NGMI-Sessions", "{\"list\":[],\"active\":'test'}");
            JSONObject jsonObject = new JSONObject(sessionsStr);
            jsonArray = jsonObject.getJSONArray("list");

            String ENVStr = pref.getString("NGMI-ENV", "{\"apiBasePath\":'https://api.app.example/api',\"appBasePath\":'https://app.example'}");
            JSONObject objectENV = new JSONObject(ENVStr);
            // getString throws JSONException when appBasePath is missing, which ends the update
            // before any shortcut is set.
            appBasePath = objectENV.getString("appBasePath");

            String buyPackagePath = "exampleapp://ngmi" + "/dlp?id=datp&source=shortcut",
                    billPath = "exampleapp://ngmi" + "/dlp?id=bill&source=shortcut",
                    rechargePath = "exampleapp://ngmi" + "/dlp?id=topu&source=shortcut",
                    recharge_others_path = "exampleapp://ngmi" + "/dlp?id=chtr&source=shortcut",
                    session_management_path = "exampleapp://ngmi" + "/dlp?id=ssim&source=shortcut";

            // Shortcut APIs start at API 25, so on older devices only the preference parsing above
            // runs and no shortcuts are published.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // If we're on Nougat_MR1 (API 25) or above, create the shortcuts
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                // All five shortcuts are built up front and only a subset is published, depending
                // on the session. The others-recharge shortcut reuses the recharge icon.
                ShortcutInfo buy_package_shortcut = createShortcut("shortcut_buy_package", resources.getString(R.string.shortcut_buyPackage), R.drawable.ic_buy_package, buyPackagePath, context);
                ShortcutInfo bill_shortcut = createShortcut("shortcut_bill", resources.getString(R.string.shortcut_bill), R.drawable.ic_bill, billPath, context);
                ShortcutInfo recharge_shortcut = createShortcut("shortcut_recharge", resources.getString(R.string.shortcut_increaseCredit), R.drawable.ic_recharge, rechargePath, context);
                ShortcutInfo recharge_others_shortcut = createShortcut("shortcut_others_recharge", resources.getString(R.string.shortcut_recharge), R.drawable.ic_recharge, recharge_others_path, context);
                ShortcutInfo session_management_shortcut = createShortcut("shortcut_management", resources.getString(R.string.shortcut_sessionManagement), R.drawable.ic_session_management, session_management_path, context);
                if (shortcutManager != null) {
                    ArrayList<ShortcutInfo> list_shortcutInfo = new ArrayList<ShortcutInfo>();
                    if (jsonArray.length() > 0) {
                        // active holds the list index as a string, so "active":"1" selects the
                        // second session.
                        activeSession = jsonArray.getJSONObject(Integer.parseInt(jsonObject.getString("active")));
                        String token = activeSession.getString("access_token");
                        // The token is split on literal dots. The middle segment is the JWT-style
                        // claims JSON that carries sim_type and customer_type.
                        String[] parts = token.split("\\.");
                        JSONObject tokenJson = new JSONObject(decode(parts[1]));
                        simType = tokenJson.getString("sim_type");
                        customerType = tokenJson.getString("customer_type");
                        // With sim_type fd and customer_type postpaid, the list is buy package,
                        // bill, others recharge and session management. With td and any other
                        // customer type, it is buy package, recharge and session management.
                        if (simType.equals("fd")) {
                            list_shortcutInfo.add(buy_package_shortcut);
                            if (customerType != null && customerType.equals("postpaid")) {
                                list_shortcutInfo.add(bill_shortcut);
                                list_shortcutInfo.add(recharge_others_shortcut);
                            } else {
                                list_shortcutInfo.add(recharge_shortcut);
                            }
                            list_shortcutInfo.add(session_management_shortcut);
                        } else if (simType.equals("td")) {
                            list_shortcutInfo.add(buy_package_shortcut);
                            if (customerType != null && customerType.equals("postpaid")) {
                                list_shortcutInfo.add(bill_shortcut);
                            } else {
                                list_shortcutInfo.add(recharge_shortcut);
                            }
                            list_shortcutInfo.add(session_management_shortcut);
                        } else if (simType.equals("fttx")) {
                            // fttx gets only buy package and session management, with no billing
                            // or recharge entries.
                            list_shortcutInfo.add(buy_package_shortcut);
                            list_shortcutInfo.add(session_management_shortcut);
                        } else {
                            // Only the session management shortcut
                            list_shortcutInfo.add(session_management_shortcut);
                        }
                    } else {
                        // No saved session: show the default shortcuts
                        list_shortcutInfo.add(buy_package_shortcut);
                        // The default set leaves out the others-recharge shortcut.
                        list_shortcutInfo.add(bill_shortcut);
                        list_shortcutInfo.add(recharge_shortcut);
                        list_shortcutInfo.add(session_management_shortcut);
                    }
                    if (list_shortcutInfo.size() > 0) {
                        // setDynamicShortcuts replaces every dynamic shortcut published before, so
                        // shortcuts chosen for an earlier session disappear.
                        shortcutManager.setDynamicShortcuts(list_shortcutInfo);
                    }
                }
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spreads glyphs by setting the paint's letter spacing, in ems, to padding. Applying it in
     * both the measure and draw passes keeps the measured width equal to the drawn width. For
     * example, padding 1 adds one em of extra spacing per letter.
     */
    public static class PaddingSpan extends MetricAffectingSpan {
        private int padding;
        public PaddingSpan(int padding) {
            this.padding = padding;
        }

        private void applyPadding(Paint paint) {
            paint.setLetterSpacing(padding);
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            applyPadding(p);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            applyPadding(tp);
        }
    }
}
