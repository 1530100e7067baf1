// Stand-in for MapLibre's UiSettings (no renderer here): the map's on-screen control switches, kept as plain values.
package org.maplibre.android.maps

class UiSettings {
    var isCompassEnabled: Boolean = true
}
