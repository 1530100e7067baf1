// Stand-in name: k5.Destination is androidx.navigation.NavDestination.
package k5

typealias Destination = androidx.navigation.NavDestination
