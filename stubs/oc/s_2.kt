// Stand-in name: oc.s_2 is okhttp3.MediaType (R8 name; Java callers use okhttp3.MediaType).
package oc

typealias s_2 = okhttp3.MediaType
