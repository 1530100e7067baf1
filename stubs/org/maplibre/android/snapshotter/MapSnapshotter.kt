// Stand-in for MapLibre's MapSnapshotter (no renderer here): the app only names the type.
package org.maplibre.android.snapshotter

class MapSnapshotter
