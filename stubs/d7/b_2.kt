// Stand-in name: d7.b_2 is com.google.android.gms.common.api.Api.ApiOptions (R8 name); its static e is NO_OPTIONS.
package d7

import com.google.android.gms.common.api.Api

object b_2 {
    /** Api.ApiOptions.NO_OPTIONS. */
    @JvmField
    val e: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}
