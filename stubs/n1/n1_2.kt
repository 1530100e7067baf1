// Stand-in name: n1.n1_2 is androidx.compose.runtime.ScopeUpdateScope (R8 name of RecomposeScopeImpl, returned by endRestartGroup); setting d = updateScope(block).
package n1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias n1_2 = ScopeUpdateScope

/** RecomposeScopeImpl.block: assigning it is updateScope(block). The block is not readable back. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("RecomposeScopeImpl.block is not readable")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
