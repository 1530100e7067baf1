// Stand-in for MapLibre's PropertyFactory (no renderer here): builds the named fill-extrusion properties.
package org.maplibre.android.style.layers

import org.maplibre.android.style.expressions.Expression

/**
 * Only these four fill-extrusion builders exist here, while MapLibre's PropertyFactory covers
 * every layer property.
 */
object PropertyFactory {
    @JvmStatic
    fun fillExtrusionColor(value: String): PropertyValue<String> = PropertyValue("fill-extrusion-color", value)

    @JvmStatic
    fun fillExtrusionHeight(expression: Expression): PropertyValue<Expression> = PropertyValue("fill-extrusion-height", expression)

    @JvmStatic
    fun fillExtrusionBase(expression: Expression): PropertyValue<Expression> = PropertyValue("fill-extrusion-base", expression)

    @JvmStatic
    fun fillExtrusionOpacity(value: Float): PropertyValue<Float> = PropertyValue("fill-extrusion-opacity", value)
}
