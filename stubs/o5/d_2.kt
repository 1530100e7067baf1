// Stand-in name: o5.d_2 is androidx.security.crypto.EncryptedSharedPreferences.Editor (R8 name; package-private there), the SharedPreferences.Editor that o5.e_2.edit() gives.
package o5

import android.content.SharedPreferences

class d_2(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor
