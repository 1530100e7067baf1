package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.tordaren.utils.ContactAndPlaceStore

/** The safety panel's share (0: WhatsApp, falling back to SMS) and SMS (1) actions: OpenWhatsAppAction. */
@Suppress("UNCHECKED_CAST")
fun TrustedContactAction(context: Context, contacto: ContactAndPlaceStore.Contacto, tripInfo: String, caseId: Int): () -> Unit =
    OpenWhatsAppAction(context, contacto, tripInfo, caseId) as () -> Unit

/** The safety panel's button labels (0: WhatsApp, 1: SMS): the composables of ContactButtonContent.kt. */
class TrustedContactLabel(private val contacto: ContactAndPlaceStore.Contacto, private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        if (kind == 0) scope.WhatsAppContactButton(contacto) else scope.SmsContactButton(contacto)
    }
}
