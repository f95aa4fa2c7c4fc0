package com.elrotia.lite.base;

import com.bumptech.glide.request.target.ViewTarget;
import com.elrotia.lite.manager.SkinManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.CountryManager;

/**
 * The app's Application in the tests: Robolectric takes a class named Test + the manifest's
 * Application from the Application's package in its place (a test's own @Config(application)
 * wins). Robolectric keeps one class loader for the tests of a run, so what a phone loses when the
 * app's process ends stays in static fields from one test to the next; after each test this drops
 * it: the in-memory country, user and login config, the skin and the event bus (its subscribers and
 * sticky events), as storage (SharedPreferences, files) is new for each test. Glide's view tag flag
 * (the Application sets the tag once a process) is dropped as the Application is created: Robolectric
 * runs the main looper before that, and a screen of the last test may then still lay out rows that load images.
 * Glide itself stays: a screen kept by a test class may still load images with it.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            set(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            CountryManager.INSTANCE.setCountryInfo(null);
            CountryManager.INSTANCE.setUserInfo(null);
            CountryManager.INSTANCE.saveLoginConfig(null);
            set(SkinManager.class, "instance", null);
            set(EventBus.class, "defaultInstance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
