// Stand-in name: composables.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda; ComposableLambda(key, block, tracked) = composableLambdaInstance(key, tracked, block).
package composables

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The decompiled constructor ComposableLambdaImpl(key, block, tracked): composableLambdaInstance(key, tracked, block); typed as the caller expects. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
