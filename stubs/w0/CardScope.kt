// Stand-in name: w0.CardScope is androidx.compose.foundation.layout.ColumnScope (the Card content scope).
package w0

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
