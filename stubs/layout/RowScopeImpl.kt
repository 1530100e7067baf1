// Stand-in name: layout.RowScopeImpl is androidx.compose.foundation.layout.RowScopeInstance: INSTANCE, weight(scope, weight) = Modifier.weight(weight) in that scope.
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object RowScopeImpl {
    @JvmField
    val INSTANCE: RowScope = w0.rowScopeInstance

    @JvmStatic
    fun weight(scope: RowScope, weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
}
