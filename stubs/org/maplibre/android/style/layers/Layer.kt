// Stand-in for MapLibre's Layer (no renderer here): a style layer with its id, zoom range and properties kept as values.
package org.maplibre.android.style.layers

open class Layer(val id: String) {

    var minZoom: Float = 0f

    private val properties = LinkedHashMap<String, PropertyValue<*>>()

    fun setProperties(vararg properties: PropertyValue<*>) {
        for (property in properties) {
            this.properties[property.name] = property
        }
    }
}
