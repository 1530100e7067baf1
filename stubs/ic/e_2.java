// Stand-in name: ic.e_2 is kotlinx.coroutines.flow.FlowCollector (R8 name; o(value, continuation) is emit). Only app classes implement it, so it is a FlowCollector whose emit hands on to o.
package ic;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector<Object> {
    /** emit(value, continuation). */
    @SuppressWarnings("rawtypes")
    Object o(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return o(value, continuation);
    }
}
