// Stand-in name: y0.r_2 is androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (R8 name).
package y0

typealias r_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
