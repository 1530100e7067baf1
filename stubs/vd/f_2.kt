// Stand-in name: vd.f_2 is the MapLibre annotation plugin's Circle (R8 name): what MapAnnotationsManager.addPoint returns.
package vd

typealias f_2 = org.maplibre.android.plugins.annotation.Circle
