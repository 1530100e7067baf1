package com.tordaren.ui

/**
 * As a data class, equality and hashing compare documentoId, version and sha256 together.
 */
data class LegalAcceptItem(
    val documentoId: String,
    val version: String,
    val sha256: String
)
