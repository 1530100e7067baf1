// Stand-in name: fc.w_2 is kotlinx.coroutines.CoroutineScope (R8 name; c() is getCoroutineContext()).
package fc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias w_2 = CoroutineScope

fun CoroutineScope.c(): CoroutineContext = coroutineContext
