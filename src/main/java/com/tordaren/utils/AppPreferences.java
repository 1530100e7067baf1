/*
 * Singleton holding a public static SharedPreferences reference and two enums for the navigation
 * app and the theme mode. It has no initializer here, so prefs is null until a caller assigns it.
 */
package com.tordaren.utils;

import android.content.SharedPreferences;

public final class AppPreferences {
    public static final AppPreferences instance = new AppPreferences();
    public static SharedPreferences prefs;

    public enum NavigationApp {
        MAPS,
        WAZE,
        TORDAREN
    }

    public enum ThemeMode {
        OFF(1),
        ON(2),
        SYSTEM(-1);

        ThemeMode(int value) {
        }
    }

    private AppPreferences() {
    }
}
