// Stand-in name: v1.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda; ComposableLambda(key, block, tracked) = composableLambdaInstance(key, tracked, block).
package v1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/**
 * The decompiled constructor ComposableLambdaImpl(key, block, tracked): composableLambdaInstance(key, tracked, block),
 * typed as the @Composable () -> Unit content it is handed to (ComposeView.setContent).
 */
@Suppress("UNCHECKED_CAST")
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
