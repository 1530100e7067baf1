// Stand-in name: a1.RemoveViewsTask is the R8-merged lambda class that holds AndroidViewHolder's end-of-apply detach step (made-up name; kind 29 is that body): AndroidComposeView.removeAndroidView(holder).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package a1

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder

class RemoveViewsTask(
    @JvmField val view: AndroidComposeView,
    @JvmField val kind: Int,
    @JvmField val holder: AndroidViewHolder,
) : () -> Unit {
    override fun invoke() {
        view.removeAndroidView(holder)
    }
}
