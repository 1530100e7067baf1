package com.tordaren.ui

/**
 * Four values together, destructured in order (icon, tint, title, message for the status banner).
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
