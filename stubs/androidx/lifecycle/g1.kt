// Stand-in name: androidx.lifecycle.g1 is androidx.lifecycle.ViewModelStoreOwner (R8 name).
package androidx.lifecycle

typealias g1 = ViewModelStoreOwner
