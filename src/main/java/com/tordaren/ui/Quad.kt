/*
 * Immutable holder for four values, each type parameter covariant.
 */
package com.tordaren.ui

internal data class Quad<out A, out B, out C, out D>(
    val a: A,
    val b: B,
    val c: C,
    val d: D
)
