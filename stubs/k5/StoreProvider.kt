// Stand-in name: k5.StoreProvider is androidx.navigation.NavViewModelStoreProvider.
package k5

typealias StoreProvider = androidx.navigation.NavViewModelStoreProvider
