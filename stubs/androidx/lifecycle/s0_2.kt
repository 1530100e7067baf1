// Stand-in name: androidx.lifecycle.s0_2 is an R8-merged holder of the view-tree owner helpers (ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner); each member hands on to the real one.
package androidx.lifecycle

import android.view.View

object s0_2 {
    /** ViewTreeLifecycleOwner.get(view) (view.findViewTreeLifecycleOwner()) */
    @JvmStatic
    fun g(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** ViewTreeViewModelStoreOwner.get(view) (view.findViewTreeViewModelStoreOwner()) */
    @JvmStatic
    fun h(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    /** ViewTreeLifecycleOwner.set(view, owner) (view.setViewTreeLifecycleOwner(owner)) */
    @JvmStatic
    fun k(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** ViewTreeViewModelStoreOwner.set(view, owner) (view.setViewTreeViewModelStoreOwner(owner)) */
    @JvmStatic
    fun l(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
