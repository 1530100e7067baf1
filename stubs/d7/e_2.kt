// Stand-in name: d7.e_2 is com.google.android.gms.common.api.GoogleApi.Settings (R8 name); its static c is DEFAULT_SETTINGS.
package d7

import com.google.android.gms.common.api.GoogleApi

object e_2 {
    /** GoogleApi.Settings.DEFAULT_SETTINGS. */
    @JvmField
    val c: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
