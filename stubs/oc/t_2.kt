// Stand-in name: oc.t_2 is okhttp3.MultipartBody.Part (R8 name; Java callers use okhttp3.MultipartBody.Part).
package oc

typealias t_2 = okhttp3.MultipartBody.Part
