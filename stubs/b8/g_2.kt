// Stand-in name: b8.g_2 is androidx.security.crypto.MasterKey.Builder (R8 name); n() = setKeyScheme(MasterKey.KeyScheme.AES256_GCM), d() = build().
package b8

import android.content.Context
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException

class g_2(context: Context) {
    private val builder = MasterKey.Builder(context)

    /** MasterKey.Builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM). */
    fun n(): g_2 {
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        return this
    }

    /** MasterKey.Builder.build(). */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun d(): MasterKey = builder.build()
}
