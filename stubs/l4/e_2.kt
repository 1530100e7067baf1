// Stand-in name: l4.e_2 is androidx.credentials.CredentialManager (R8 name).
package l4

typealias e_2 = androidx.credentials.CredentialManager
