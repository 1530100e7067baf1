@file:JvmName("OfferUiTypes")

package com.tordaren.ui

/**
 * La oferta de un conductor tal como la muestra la pantalla del pasajero: la misma clase que
 * AcceptedOffer (mismos campos, mismo constructor).
 */
typealias OfferUi = AcceptedOffer
