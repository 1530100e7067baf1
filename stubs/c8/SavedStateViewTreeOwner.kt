// Stand-in name: c8.SavedStateViewTreeOwner is androidx.savedstate.ViewTreeSavedStateRegistryOwner (get/set of the view tree's SavedStateRegistryOwner).
package c8

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object SavedStateViewTreeOwner {
    /** ViewTreeSavedStateRegistryOwner.get(view) */
    @JvmStatic
    fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** ViewTreeSavedStateRegistryOwner.set(view, owner) */
    @JvmStatic
    fun set(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)
}
