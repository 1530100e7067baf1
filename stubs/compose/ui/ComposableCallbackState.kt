// Stand-in name: compose.ui.ComposableCallbackState is a made-up name for androidx.compose.runtime.MutableState<Boolean> (guess: the dialog-visibility state its sibling lambdas pass; Java callers use MutableState).
package compose.ui

typealias ComposableCallbackState = androidx.compose.runtime.MutableState<Boolean>
