// Stand-in name: h3.y_2 is androidx.compose.ui.text.font.Font (R8 name).
package h3

typealias y_2 = androidx.compose.ui.text.font.Font
