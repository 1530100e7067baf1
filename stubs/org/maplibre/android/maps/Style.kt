// Stand-in for MapLibre's Style (no style JSON or tiles are fetched here): the style's URI and the layers the app adds; it has no sources, since they would come from the unfetched style JSON.
package org.maplibre.android.maps

import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.sources.Source

class Style internal constructor(val uri: String?) {

    private val layers = LinkedHashMap<String, Layer>()
    private val sources = LinkedHashMap<String, Source>()

    fun getLayer(id: String): Layer? = layers[id]

    fun getSource(id: String): Source? = sources[id]

    fun addLayer(layer: Layer) {
        layers[layer.id] = layer
    }

    class Builder {
        var uri: String? = null
            private set

        fun fromUri(uri: String): Builder {
            this.uri = uri
            return this
        }
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
