/*
 * Bundles estado, fecha and mensaje strings, each empty unless given a value.
 */
package com.tordaren.network

data class LecturaIA(
    val estado:  String = "",
    val fecha:   String = "",
    val mensaje: String = ""
)
