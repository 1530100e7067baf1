// Stand-in name: a8.e_2 is com.google.android.gms.internal.location.zzbi, the FusedLocationProviderClient implementation (R8 name); the decompiled constructor e_2(context, activity, api, options, settings) is LocationServices.getFusedLocationProviderClient(context), and its renamed members hand on to the fused location stand-in (stubs/com/google/android/gms/location).
package a8

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationManagerClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class e_2 private constructor(private val client: FusedLocationProviderClient) : FusedLocationProviderClient by client {

    /** The inlined GoogleApi constructor (context, activity, api, options, settings): the fused location client. */
    constructor(context: Context, activity: Activity?, api: Any?, options: Any?, settings: Any?) : this(
        LocationServices.getFusedLocationProviderClient(activity ?: context)
    )

    /** GoogleApi.doUnregisterEventListener(key, methodKey); b(key of a LocationCallback, 2418) is the body of removeLocationUpdates: stops the updates of the callback the key names (methodKey is GMS's call number). */
    fun b(key: ListenerHolder.ListenerKey<*>, methodKey: Int): Task<Boolean> {
        val callback = (client as LocationManagerClient).callbacks
            .firstOrNull { ListenerHolders.createListenerKey(it, LocationCallback::class.java.simpleName) == key }
            ?: return Tasks.forResult(false)
        return client.removeLocationUpdates(callback).continueWith { true }
    }

    /** getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token) (the priority was folded into the renamed method). */
    fun d(token: CancellationToken): Task<Location> = getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token)

    /** requestLocationUpdates(request, callback, looper). */
    fun e(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> =
        requestLocationUpdates(request, callback, looper)

    companion object {
        /** The client's Api (zzbi.zzb), LocationServices.API. */
        @JvmField
        val k: Api<Api.ApiOptions.NoOptions> = LocationServices.API
    }
}
