// Stand-in name: fb.ActivityComponentManager is dagger.hilt.android.internal.managers.ActivityComponentManager.
package fb

typealias ActivityComponentManager = dagger.hilt.android.internal.managers.ActivityComponentManager
