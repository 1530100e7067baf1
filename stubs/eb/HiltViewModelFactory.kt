// Stand-in name: eb.HiltViewModelFactory is dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.
package eb

typealias HiltViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
