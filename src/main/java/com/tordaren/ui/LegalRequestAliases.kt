package com.tordaren.ui

// Names and argument names LegalRepository uses for the legal and privacy request bodies.

typealias LegalRevokeRequest = LegalRevokeOptionalRequest

typealias PrivacyRequestInfo = PrivacyItem

/** The privacy request body; a missing description is sent as empty text. */
fun PrivacyRequestBody(tipo: String, descripcion: String?): PrivacyRequestBody =
    PrivacyRequestBody(tipo = tipo, detalle = descripcion.orEmpty())
