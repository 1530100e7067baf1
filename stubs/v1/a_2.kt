// Stand-in name: v1.a_2 is androidx.compose.runtime.internal.ComposableLambda (R8 name of ComposableLambdaImpl); a_2(key, block, tracked) = composableLambdaInstance(key, tracked, block).
package v1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

/**
 * The decompiled constructor ComposableLambdaImpl(key, block, tracked): composableLambdaInstance(key, tracked, block).
 * The result takes the type the caller expects (a ComposableLambda is a Function2..Function21, also where a
 * @Composable lambda type is expected), so the call site needs an expected type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> a_2(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
