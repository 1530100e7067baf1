// Stand-in name: app.flow.v is kotlinx.coroutines.flow.MutableSharedFlow (R8 name); submit = tryEmit, i = collect.
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

typealias v = MutableSharedFlow<Any?>

/** tryEmit(value) */
fun v.submit(value: Any?): Boolean = tryEmit(value)

/** collect(collector): never returns for a shared flow */
suspend fun v.i(collector: FlowCollector<Any?>): Nothing = collect(collector)
