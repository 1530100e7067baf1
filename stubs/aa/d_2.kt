// Stand-in name: aa.d_2 is androidx.security.crypto.MasterKey (R8 name; what b8.g_2.d() = MasterKey.Builder.build() returns).
package aa

typealias d_2 = androidx.security.crypto.MasterKey
