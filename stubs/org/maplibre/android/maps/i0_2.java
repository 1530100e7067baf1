// Stand-in name: org.maplibre.android.maps.i0_2 is MapLibre's OnMapReadyCallback (R8 name); a(map) = onMapReady(map). Implementers keep a.
package org.maplibre.android.maps;

public interface i0_2 extends OnMapReadyCallback {
    /** OnMapReadyCallback.onMapReady(map). */
    void a(MapLibreMap map);

    @Override
    default void onMapReady(MapLibreMap map) {
        a(map);
    }
}
