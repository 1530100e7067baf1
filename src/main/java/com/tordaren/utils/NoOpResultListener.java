package com.tordaren.utils;

import ce.p0_2;

/**
 * Both handlers ignore the call and its outcome, so failures pass silently.
 */
public final class NoOpResultListener implements ce.f_2 {
    @Override
    public final void K(ce.c_2 call, Throwable error) {
    }

    @Override
    public final void v(ce.c_2 call, p0_2 result) {
    }
}
