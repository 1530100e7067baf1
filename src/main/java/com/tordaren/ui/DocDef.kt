/*
 * A private value type of three strings and one Boolean flag, usable only inside this file.
 */
package com.tordaren.ui

private data class DocDef(
    val clave: String,
    val etiqueta: String,
    val campo: String,
    val obligatorio: Boolean
)
