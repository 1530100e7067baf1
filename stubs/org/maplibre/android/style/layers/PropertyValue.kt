// Stand-in for MapLibre's PropertyValue (no renderer here): one named layer property and its value.
package org.maplibre.android.style.layers

class PropertyValue<T>(val name: String, val value: T) {
    override fun toString(): String = "$name: $value"
}
