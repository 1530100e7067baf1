// Stand-in name: i3.d0_2 is androidx.compose.ui.text.input.TransformedText (R8 name).
package i3

typealias d0_2 = androidx.compose.ui.text.input.TransformedText
