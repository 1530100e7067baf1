// Stand-in for MapLibre's MapSnapshot (no renderer here): the app only names the type.
package org.maplibre.android.snapshotter

class MapSnapshot
