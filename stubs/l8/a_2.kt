// Stand-in name: l8.a_2 is com.google.android.libraries.identity.googleid.GetGoogleIdOption (R8 name); a_2(serverClientId) is its constructor with the other arguments folded in by R8 (taken as the Builder's sign-in form: all accounts, no auto-select).
package l8

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

typealias a_2 = GetGoogleIdOption

/** GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).setServerClientId(serverClientId).build(). */
fun a_2(serverClientId: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId(serverClientId)
        .build()
