// Joins RideFormUiKt.RideFormContainer (RideFormSubmitHandler, a Scaffold content lambda) to showPrivacyContent in TermsConsentKt.kt: the same sixteen parameters in the same order.
package com.tordaren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The privacy screen's scrollable content under the name RideFormSubmitHandler calls, with its composer passed by hand. */
object RideFormUiKt {
    @JvmStatic
    fun RideFormContainer(
        isDriver: Boolean,
        scope: CoroutineScope,
        message: MutableState<String?>,
        isError: MutableState<Boolean>,
        acceptedDocs: MutableState<List<LegalDocInfo>>,
        legalDocs: MutableState<List<LegalDocInfo>>,
        openDoc: MutableState<String?>,
        revokeKey: MutableState<String?>,
        selectedType: MutableState<String>,
        detail: MutableState<String>,
        sending: MutableState<Boolean>,
        reloadKey: MutableIntState,
        requests: MutableState<List<PrivacyItem>>,
        deleteText: MutableState<String>,
        confirmDelete: MutableState<Boolean>,
        pad: PaddingValues,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        showPrivacyContent(
            isDriver, scope, message, isError, acceptedDocs, legalDocs, openDoc, revokeKey, selectedType, detail,
            sending, reloadKey, requests, deleteText, confirmDelete, pad
        )
    }
}
