/*
 * Singleton with a private constructor that holds two private style URL constants, one named CLARO
 * and one named OSCURO.
 */
package com.tordaren.ui.components;

public final class MapStyles {
    public static final MapStyles INSTANCE = new MapStyles();
    private static final String CLARO = "https://tiles.openfreemap.org/styles/liberty";
    private static final String OSCURO = "https://tiles.openfreemap.org/styles/dark";
    public static final int $stable = 0;

    private MapStyles() {
    }
}
