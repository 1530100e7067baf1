// Stand-in name: gb.GeneratedComponentManager is dagger.hilt.internal.GeneratedComponentManager (hilt-core).
package gb

typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
