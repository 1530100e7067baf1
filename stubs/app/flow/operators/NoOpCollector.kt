// Stand-in name: app.flow.operators.NoOpCollector is kotlinx.coroutines.flow.internal.NopCollector (made-up name; internal there), a FlowCollector that ignores every value. INSTANCE is such a collector.
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector {
    // A plain property (getINSTANCE()), so it does not clash with the object's own static INSTANCE field.
    val INSTANCE: FlowCollector<Any?> = FlowCollector { }
}
