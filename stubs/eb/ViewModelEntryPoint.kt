// Stand-in name: eb.ViewModelEntryPoint is dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.
package eb

typealias ViewModelEntryPoint = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
