// Stand-in name: i3.f0_2 is androidx.compose.ui.text.input.VisualTransformation (R8 name; filter renamed d: implementers override filter).
package i3

typealias f0_2 = androidx.compose.ui.text.input.VisualTransformation
