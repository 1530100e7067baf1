// Stand-in name: compose.ui.Modifier is a made-up name for androidx.compose.ui.Modifier (Java callers import androidx.compose.ui.Modifier instead).
package compose.ui

typealias Modifier = androidx.compose.ui.Modifier
