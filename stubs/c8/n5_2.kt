// Stand-in name: c8.n5_2 is com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion (R8 name): a = createFrom(data).
package c8

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object n5_2 {
    /** GoogleIdTokenCredential.createFrom(data) */
    @JvmStatic
    fun a(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(data)
}

/** GoogleIdTokenCredential.getId() (R8 field c; the account email). */
val GoogleIdTokenCredential.c: String get() = id

/** GoogleIdTokenCredential.getIdToken() (R8 field d). */
val GoogleIdTokenCredential.d: String get() = idToken

/** GoogleIdTokenCredential.getDisplayName() (R8 field e). */
val GoogleIdTokenCredential.e: String? get() = displayName
