/*
 * Bundles an id, a version and a sha256 string with structural equality.
 */
package com.tordaren.ui

data class LegalOptionalRequest(
    val id: String,
    val version: String,
    val sha256: String
)
