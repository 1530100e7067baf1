// Stand-in name: w0.v0_2 is androidx.compose.foundation.layout.RowScope, which R8 merged with its only implementation RowScopeInstance; a(weight, fill) = Modifier.weight(weight, fill). The static instance w0.v0_2.a cannot stand under a typealias: use rowScopeInstance.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias v0_2 = RowScope

/** RowScopeInstance (decompiled w0.v0_2.a). */
@JvmField
val rowScopeInstance: RowScope = androidx.compose.foundation.layout.RowScopeInstance

/** Modifier.weight(weight, fill) in this row scope. */
fun RowScope.a(weight: Float, fill: Boolean): Modifier = with(this) { Modifier.weight(weight, fill) }

/** LayoutWeightElement(weight, fill) (internal in foundation-layout), i.e. Modifier.weight(weight, fill) in a row or column. */
fun layoutWeight(weight: Float, fill: Boolean): Modifier = rowScopeInstance.a(weight, fill)
