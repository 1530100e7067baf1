// Stand-in name: layout.TypographyDefaults is androidx.compose.material3.ButtonDefaults (the object whose buttonColors the caller reads).
package layout

typealias TypographyDefaults = androidx.compose.material3.ButtonDefaults
