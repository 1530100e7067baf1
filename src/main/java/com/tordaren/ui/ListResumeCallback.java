/*
 * Resumes a suspended coroutine with the list this callback receives; it should be invoked at most
 * once, since a CancellableContinuation cannot be resumed twice.
 */
package com.tordaren.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

final class ListResumeCallback implements Function1 {
    final CancellableContinuation $cont;

    public ListResumeCallback(CancellableContinuation continuation) {
        this.$cont = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        List offers = (List) obj;
        this.$cont.resumeWith(offers);
        return jb.l_2.a;
    }

}
