// Stand-in name: pb.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda (R8 name; t = invokeSuspend, p = create(value, completion), f = the Function2 invoke). A subclass that hands the real members on to the renamed ones, so decompiled subclasses compile unchanged.
package pb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** invokeSuspend(result). */
    public abstract Object t(Object result);

    /** create(value, completion). */
    @SuppressWarnings("rawtypes")
    public abstract Continuation p(Object value, Continuation completion);

    /** Function2.invoke(scope, completion), for subclasses that implement kotlin.jvm.functions.Function2. */
    public abstract Object f(Object value, Object completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return p(value, completion);
    }

    public Object invoke(Object value, Object completion) {
        return f(value, completion);
    }
}
