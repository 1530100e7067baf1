// Stand-in name: s2.h0_2 is androidx.compose.ui.layout.MeasurePolicy (R8 name).
package s2

typealias h0_2 = androidx.compose.ui.layout.MeasurePolicy
