// Stand-in name: d2.n_2 is androidx.compose.ui.focus.FocusState (R8 name of FocusStateImpl, seen through its interface): a() = isFocused.
package d2

import androidx.compose.ui.focus.FocusState

typealias n_2 = FocusState

/** isFocused */
fun FocusState.a(): Boolean = isFocused
