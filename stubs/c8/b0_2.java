// Stand-in name: c8.b0_2 is kotlin.ResultKt (R8 name): b = createFailure, c = throwOnFailure.
package c8;

import kotlin.ResultKt;

public final class b0_2 {
    private b0_2() {
    }

    /** createFailure(exception): the failed Result value. */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result) */
    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
