// Stand-in name: org.maplibre.android.maps.s_2 is MapLibre's MapLibreMap.OnCameraIdleListener (R8 name); b() = onCameraIdle(). Implementers keep b.
package org.maplibre.android.maps;

public interface s_2 extends MapLibreMap.OnCameraIdleListener {
    /** OnCameraIdleListener.onCameraIdle(). */
    void b();

    @Override
    default void onCameraIdle() {
        b();
    }
}
