/*
 * Holds one legal document's id, title, version, sha256 string, text and completeness flag; every
 * field is nullable and defaults to null.
 */
package com.tordaren.ui

import da.b_2

data class LegalDocFull(
    @b_2("id") val id: String? = null,
    @b_2("titulo") val titulo: String? = null,
    @b_2("version") val version: String? = null,
    @b_2("sha256") val sha256: String? = null,
    @b_2("texto") val texto: String? = null,
    @b_2("completo") val completo: Boolean? = null,
)
