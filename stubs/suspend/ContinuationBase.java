// Stand-in name: suspend.ContinuationBase is kotlin.coroutines.jvm.internal.ContinuationImpl (made-up name): a subclass that adds nothing, so the decompiled subclass compiles unchanged.
package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
