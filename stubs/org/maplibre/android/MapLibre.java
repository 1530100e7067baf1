// Stand-in for MapLibre's native map SDK (no renderer or tiles here): the members the app calls.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            instance = new MapLibre(context);
        }
        return instance;
    }
}
