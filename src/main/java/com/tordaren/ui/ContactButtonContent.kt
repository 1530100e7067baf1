package com.tordaren.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tordaren.utils.ContactAndPlaceStore.Contacto as Contact
import app.theme.brandOrange as BrandOrange

/** Contenido de los botones para avisar al contacto por WhatsApp o por SMS. */
@Composable
fun RowScope.WhatsAppContactButton(contacto: Contact) {
    Text(
        text = "Avisar a ${contacto.name} por WhatsApp",
        color = f2.u_2(f2.u_2.b),
        fontWeight = h3.t_2.S,
    )
}

@Composable
fun RowScope.SmsContactButton(contacto: Contact) {
    // Only the color is set here, so SMS text keeps the default font weight, unlike the WhatsApp
    // button.
    Text(
        text = "Enviar SMS a ${contacto.name}",
        color = BrandOrange,
    )
}
