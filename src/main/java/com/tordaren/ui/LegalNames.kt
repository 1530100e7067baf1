package com.tordaren.ui

// Names the legal and privacy screens use for the legal DTOs of this package.

/** The reply of api/legal/status, as LegalDocsLoader names it. */
typealias LegalStatus = LegalStatusResponse

/** A document of api/legal/docs (the list the privacy screen shows first). */
typealias LegalDocument = LegalDocInfo

/** An optional document of the legal status (the biometric authorisations). */
typealias LegalPendingDocument = LegalDocInfo

/** A privacy request of api/privacy/requests. */
typealias PrivacyRequestRecord = PrivacyItem

/** The server's "aceptoAntes": an earlier version of this document was accepted. */
val LegalDocInfo.aceptadoAntes: Boolean?
    get() = aceptoAntes

/** The server's "completo": the document text is published and can be accepted. */
val LegalDocInfo.disponible: Boolean?
    get() = completo
