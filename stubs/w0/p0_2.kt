// Stand-in name: w0.p0_2 is androidx.compose.foundation.layout.PaddingValues (R8 name).
package w0

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
