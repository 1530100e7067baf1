// Stand-in for the MapLibre annotation plugin's Annotation (no renderer here): an annotation and the id its manager gave it.
package org.maplibre.android.plugins.annotation

abstract class Annotation internal constructor(val id: Long)
