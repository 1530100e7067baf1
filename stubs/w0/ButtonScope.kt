// Stand-in name: w0.ButtonScope is androidx.compose.foundation.layout.RowScope (the Button content scope).
package w0

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
