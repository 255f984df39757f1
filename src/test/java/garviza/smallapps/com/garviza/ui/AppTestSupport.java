package garviza.smallapps.com.garviza.ui;

import java.lang.reflect.Field;

import garviza.smallapps.com.garviza.ui.settings.AppPreferences;

/**
 * Each test is a fresh app start: the settings singleton of an earlier test's app is dropped.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void newProcess() throws Exception {
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
