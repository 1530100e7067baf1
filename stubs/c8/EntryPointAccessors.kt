// Stand-in name: c8.EntryPointAccessors is dagger.hilt.android.EntryPointAccessors under a made-up member name: getEntryPoint(activity, entryPoint) = fromActivity(activity, entryPoint).
package c8

import android.app.Activity

object EntryPointAccessors {
    /** EntryPointAccessors.fromActivity(activity, entryPoint) */
    @JvmStatic
    fun <T : Any> getEntryPoint(activity: Activity, entryPoint: Class<T>): T =
        dagger.hilt.android.EntryPointAccessors.fromActivity(activity, entryPoint)
}
