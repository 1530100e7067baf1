package com.tordaren.ui

import com.tordaren.utils.ContactAndPlaceStore

/** The stored emergency contact's name under the name the settings and SOS screens read. */
val ContactAndPlaceStore.Contacto.name: String get() = nombre

/** The stored emergency contact's phone under the name the SOS screens read. */
val ContactAndPlaceStore.Contacto.phone: String get() = telefono
