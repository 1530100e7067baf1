// Stand-in for MapLibre's Source (no tiles here): a style source, named by its id.
package org.maplibre.android.style.sources

open class Source(val id: String)
