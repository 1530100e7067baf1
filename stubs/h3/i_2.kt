// Stand-in name: h3.i_2 is androidx.compose.ui.text.font.FontFamily (R8 name).
package h3

typealias i_2 = androidx.compose.ui.text.font.FontFamily
