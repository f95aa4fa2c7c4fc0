package com.elrotia.lite.part.splash;

import com.bumptech.glide.request.target.ViewTarget;
import com.elrotia.lite.manager.SkinManager;

import java.lang.reflect.Field;

import unnamed.CountryManager;

/**
 * Robolectric keeps one class loader for the tests, so what a phone loses when the app's process
 * ends stays in static fields from one test to the next: this drops it (Glide's view tag, which
 * the Application sets once a process, and the app's in-memory country, login config and skin).
 * Glide itself stays: screens of earlier tests may still load images with it.
 */
final class AppProcess {
    private AppProcess() {
    }

    static void end() throws Exception {
        set(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        CountryManager.INSTANCE.setCountryInfo(null);
        CountryManager.INSTANCE.saveLoginConfig(null);
        set(SkinManager.class, "instance", null);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
