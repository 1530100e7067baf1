// Stand-in name: k5.m0_2 is androidx.navigation.PopUpToBuilder (R8 name); its renamed members hand on to the real ones.
package k5

typealias m0_2 = androidx.navigation.PopUpToBuilder

/** inclusive */
var m0_2.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
