package com.tordaren.ui

import androidx.compose.runtime.Composable

/** Shows one legal document (for example "biometria_conductor") full screen: TermsConsentKt's document dialog. */
@Composable
fun LegalDocumentDialog(documentoId: String, onDismiss: () -> Unit) = showMessageDialog(documentoId, onDismiss, {})
