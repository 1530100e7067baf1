// Joins BalanceCardContent's formatPrice(balance) (a Double) to the built Double.formatPrice.
package com.tordaren.ui

/** A balance in pesos: Double.formatPrice as a plain call (12500.0 gives "$12.500"). */
fun formatPrice(price: Double): String = price.formatPrice()
