package com.garvodex.shortcuts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    @Test
    public void withNoSessionAllShortcutsAreSetInTheStoredPersian() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("RN_ENCRYPTED_STORAGE_SHARED_PREF", 0).edit().putString("NGMI-Locale_key_secure", "fa,true").commit();
        ShortcutHelper.updateShortcutItems(app);
        Set<String> labels = new HashSet<>();
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(shortcut.getShortLabel().toString());
        }
        assertEquals(Set.of("خرید بسته", "قبض‌ها", "افزایش اعتبار", "مدیریت سیم‌کارت‌ها"), labels);
    }
}
