// Stand-in for play-services-location's LocationServices (fused location is not available here): gives a location client that hands on to Android's LocationManager.
package com.google.android.gms.location

import android.content.Context
import com.google.android.gms.common.api.Api

object LocationServices {

    /** The fused location Api (reached by the app as a8.e_2.k); it names the API, the stand-in builds no GMS client from it. */
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> =
        Api("LocationServices.API", object : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, Api.ClientKey())

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = LocationManagerClient(context)
}
