package com.tordaren.ui

/**
 * Body of api/legal/accept: the versions of the legal documents the user accepts.
 */
data class LegalAcceptRequest(
    val accepted: Boolean,
    val documentos: List<LegalAcceptItem>
)
