package com.tordaren.ui

/**
 * The legal API under the names the decompiled continuations (LegalScreens.kt) call it by. It is
 * LegalRepository: every member hands on to the repository function doing the same request.
 */
internal object LegalApi {

    suspend fun estado(): Pair<LegalStatusResponse?, String?> = LegalRepository.fetchLegalStatus()

    suspend fun listaPublica(): Pair<List<LegalDocInfo>?, String?> = LegalRepository.fetchDocuments()

    suspend fun documento(documentoId: String): Pair<LegalDocFull?, String?> =
        LegalRepository.fetchDocument(documentoId)

    suspend fun aceptar(documentos: List<LegalDocInfo>): Triple<LegalStatusResponse?, String?, Boolean> =
        LegalRepository.acceptLegal(documentos)

    suspend fun autorizarOpcional(documentoId: String): String? = LegalRepository.authorize(documentoId)

    suspend fun revocarOpcional(documentoId: String): String? = LegalRepository.revokeAuthorization(documentoId)

    suspend fun radicar(tipo: String, descripcion: String?): Pair<PrivacyRequestResponse?, String?> =
        LegalRepository.submitPrivacyRequest(tipo, descripcion)

    suspend fun solicitudes(): List<PrivacyRequestInfo> = LegalRepository.fetchPrivacyRequests()

    suspend fun eliminarCuenta(): String? = LegalRepository.deleteAccount()
}
