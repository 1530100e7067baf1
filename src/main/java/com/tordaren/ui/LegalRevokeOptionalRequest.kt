package com.tordaren.ui

/**
 * Body of api/legal/revoke-optional: the optional authorization being withdrawn.
 */
data class LegalRevokeOptionalRequest(
    val documentoId: String
)
