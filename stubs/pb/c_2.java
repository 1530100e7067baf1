// Stand-in name: pb.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name; t(result) is invokeSuspend(result)). A subclass that hands invokeSuspend on to t, so decompiled subclasses compile unchanged.
package pb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    /** invokeSuspend(result). */
    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
