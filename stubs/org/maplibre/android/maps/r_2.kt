// Stand-in name: org.maplibre.android.maps.r_2 is MapLibre's Style.Builder (R8 name); field d = the style URI (set through fromUri).
package org.maplibre.android.maps

typealias r_2 = Style.Builder

/** The builder's style URI: Style.Builder.getUri() / fromUri(uri). */
var Style.Builder.d: String?
    get() = uri
    set(value) {
        if (value != null) fromUri(value)
    }
