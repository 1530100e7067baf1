// Stand-in name: i3.q_2 is androidx.compose.ui.text.input.PasswordVisualTransformation (R8 name).
package i3

typealias q_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
