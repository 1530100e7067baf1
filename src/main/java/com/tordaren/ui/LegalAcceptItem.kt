package com.tordaren.ui

/**
 * As a data class, equality and hashing compare id, version and sha256 together.
 */
data class LegalAcceptItem(
    val id: String,
    val version: String,
    val sha256: String
)
