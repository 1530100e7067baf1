// Stand-in name: v2.ComposeView is androidx.compose.ui.platform.ComposeView.
package v2

typealias ComposeView = androidx.compose.ui.platform.ComposeView
