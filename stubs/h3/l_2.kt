// Stand-in name: h3.l_2 is androidx.compose.ui.text.font.FontListFontFamily (R8 name; internal constructor): Java `new l_2(fonts)` becomes FontFamilyKt.FontFamily(fonts).
package h3

typealias l_2 = androidx.compose.ui.text.font.FontListFontFamily
