// Stand-in name: o5.e_2 is androidx.security.crypto.EncryptedSharedPreferences (R8 name); a(context, name, masterKey) = EncryptedSharedPreferences.create(context, name, masterKey, AES256_SIV, AES256_GCM). The object it gives is the real one, seen through this SharedPreferences, whose edit() gives an o5.d_2.
package o5

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException

class e_2 private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    /** SharedPreferences.edit() of the encrypted preferences. */
    override fun edit(): d_2 = d_2(prefs.edit())

    companion object {
        /** EncryptedSharedPreferences.create(context, fileName, masterKey, AES256_SIV, AES256_GCM). */
        @JvmStatic
        @Throws(GeneralSecurityException::class, IOException::class)
        fun a(context: Context, fileName: String, masterKey: MasterKey): e_2 = e_2(
            EncryptedSharedPreferences.create(
                context,
                fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        )
    }
}
