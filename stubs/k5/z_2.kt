// Stand-in name: k5.z_2 is androidx.navigation.NavGraphBuilder (R8 name).
package k5

typealias z_2 = androidx.navigation.NavGraphBuilder
