package flags

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once when the root content starts: clears the loading flag, so the screens compose and the
 * splash screen is let go.
 */
class StateFlagEffect(
    val loading: MutableState<Boolean>,
    val completion: Any?,
    val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
    }
}
