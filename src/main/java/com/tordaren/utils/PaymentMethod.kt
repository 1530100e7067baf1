package com.tordaren.utils

/** The payment method picked when requesting a ride: the same values as PaymentInfo. */
typealias PaymentMethod = PaymentInfo

/** The payment method as the trip sheet names it. */
typealias MetodoPago = PaymentInfo

/** Reads a payment method back from the server key or text shown on a past trip. */
typealias PaymentMethodParser = PaymentInfo

/** The method saved as the last choice ("ultimo_metodo_pago"); nothing saved gives cash. */
fun PaymentInfo.Companion.fromKey(key: String?): PaymentInfo = PaymentInfo.parse(key)

/** The label shown for the method. */
val PaymentInfo.etiqueta: String get() = label

/** Métodos que el pasajero le paga directamente al conductor (transferencia digital). */
val PaymentInfo.pagoAlConductor: Boolean get() = isDigital
