// Stand-in name: w0.u_2 is androidx.compose.foundation.layout.ColumnScope, which R8 merged with its only implementation ColumnScopeInstance; b(modifier, weight) = modifier.weight(weight). The static members w0.u_2.a / w0.u_2.b(...) cannot stand under a typealias: use columnScopeInstance and columnScopeInstance.b(...).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias u_2 = ColumnScope

/** ColumnScopeInstance (decompiled w0.u_2.a). */
@JvmField
val columnScopeInstance: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance

/** modifier.weight(weight) (fill = true) in this column scope. */
fun ColumnScope.b(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

/** HorizontalAlignElement(alignment) (internal in foundation-layout), i.e. Modifier.align(alignment) in a column. */
fun horizontalAlign(alignment: Alignment.Horizontal): Modifier = with(columnScopeInstance) { Modifier.align(alignment) }
