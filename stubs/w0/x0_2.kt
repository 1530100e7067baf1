// Stand-in name: w0.x0_2 is androidx.compose.foundation.layout.WindowInsets (R8 name).
package w0

typealias x0_2 = androidx.compose.foundation.layout.WindowInsets
