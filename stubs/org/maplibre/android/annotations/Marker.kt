// Stand-in for MapLibre's Marker annotation (no renderer here): the app only names the type.
package org.maplibre.android.annotations

class Marker
