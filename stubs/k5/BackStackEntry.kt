// Stand-in name: k5.BackStackEntry is androidx.navigation.NavBackStackEntry.
package k5

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
