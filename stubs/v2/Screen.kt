// Stand-in name: v2.Screen is androidx.compose.ui.platform.AndroidComposeView (made-up name; internal to Kotlin callers); actionQueue is its private endApplyChangesListeners (the listeners run at the end of applying changes), read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package v2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.AndroidComposeView

typealias Screen = AndroidComposeView

/** AndroidComposeView.endApplyChangesListeners (private there). */
val Screen.actionQueue: MutableVector<(() -> Unit)?>
    get() = AndroidComposeView::class.java.getDeclaredField("endApplyChangesListeners")
        .apply { isAccessible = true }
        .get(this) as MutableVector<(() -> Unit)?>

/** MutableVector.add. */
fun <T> MutableVector<T>.enqueue(element: T) {
    add(element)
}
