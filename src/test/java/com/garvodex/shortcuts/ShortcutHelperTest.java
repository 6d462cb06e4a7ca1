/*
 * Tests ShortcutHelper.updateShortcutItems under Robolectric by reading back the dynamic shortcuts
 * it sets. One test stores a locale string in shared preferences first and compares the label
 * texts. The other runs with the night qualifier and checks the colour span on each label.
 */
package com.garvodex.shortcuts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    /** The labels of the dynamic shortcuts set now. */
    public static Set<String> labels(Context context) {
        Set<String> labels = new HashSet<>();
        // Each label goes through toString, so spans are dropped and only the text is compared.
        // The set also ignores order and merges duplicate labels.
        for (ShortcutInfo shortcut : context.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(shortcut.getShortLabel().toString());
        }
        return labels;
    }

    @Test
    public void withNoSessionAllShortcutsAreSetInTheStoredPersian() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the stored value is in place
        // before updateShortcutItems runs.
        app.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", 0).edit().putString("NGMI-Locale_key_secure", "fa,true").commit();
        ShortcutHelper.updateShortcutItems(app);
        // Set equality means the four labels must all be present, with no extras, in any order.
        assertEquals(Set.of("خرید بسته", "قبض‌ها", "افزایش اعتبار", "مدیریت سیم‌کارت‌ها"), labels(app));
    }

    /**
     * The night qualifier puts the resources in night mode for this test only, and nothing is
     * stored in preferences first.
     */
    @Test
    @Config(qualifiers = "night")
    public void inNightModeTheLabelsTakeTheDarkThemesTitleColour() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutHelper.updateShortcutItems(app);
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            // A label that is a plain String and not a Spanned fails here with a
            // ClassCastException.
            Spanned label = (Spanned) shortcut.getShortLabel();
            // Only the first ForegroundColorSpan is checked. A label with no such span fails with
            // an ArrayIndexOutOfBoundsException, not an assertion error.
            ForegroundColorSpan[] colours = label.getSpans(0, label.length(), ForegroundColorSpan.class);
            assertEquals(0xFFF2F2F5, colours[0].getForegroundColor());
        }
    }
}
