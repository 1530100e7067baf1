// Stand-in for MapLibre's FillExtrusionLayer (no renderer here): a 3D extrusion layer over a source's layer, kept as values.
package org.maplibre.android.style.layers

class FillExtrusionLayer(id: String, val sourceId: String) : Layer(id) {
    var sourceLayer: String? = null
}
