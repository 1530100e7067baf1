// Stand-in name: ca.l_2 is com.google.gson.Gson (R8 name); b(classOfT, json) is fromJson(json, classOfT) with the arguments as R8 left them.
package ca

import com.google.gson.Gson

typealias l_2 = Gson

/** Gson.fromJson(json, classOfT): the decompiled call passes the class first. */
fun <T> Gson.b(classOfT: Class<T>, json: String?): T? = fromJson(json, classOfT)
