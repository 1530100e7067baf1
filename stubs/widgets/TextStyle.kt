// Stand-in name: widgets.TextStyle is androidx.compose.material3.ButtonColors (the caller's "textStyle" is a buttonColors(...) result).
package widgets

typealias TextStyle = androidx.compose.material3.ButtonColors
