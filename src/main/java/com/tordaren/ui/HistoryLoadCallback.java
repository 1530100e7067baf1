package com.tordaren.ui;

import java.util.Collection;
import java.util.List;

/**
 * Both outcomes clear isLoading.
 */
public final class HistoryLoadCallback implements ce.f_2 {
    final n1.w0_2 isLoading;
    final x1.r_2 history;

    public HistoryLoadCallback(n1.w0_2 isLoading, x1.r_2 history) {
        this.isLoading = isLoading;
        this.history = history;
    }

    @Override
    public final void K(ce.c_2 call, Throwable error) {
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        this.isLoading.setValue(Boolean.FALSE);
        if (response.a.f()) {
            List list = (List) response.b;
            if (list != null) {
                x1.r_2 rides = this.history;
                // history is replaced only when response.a.f() holds and the list is non-null.
                // Otherwise the previous entries stay.
                rides.clear();
                rides.addAll((Collection) list);
            }
        }
    }
}
