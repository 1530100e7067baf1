// Stand-in name: app.dispatch.LayoutConstants holds activity-compose's DefaultActivityContentLayoutParams (a private constant of ComponentActivity.setContent).
package app.dispatch

import android.view.ViewGroup

object LayoutConstants {
    /** The layout params setContent gives a new ComposeView: wrap content both ways. */
    @JvmField
    val defaultLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
