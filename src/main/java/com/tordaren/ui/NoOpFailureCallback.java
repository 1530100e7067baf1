package com.tordaren.ui;

/**
 * Both methods ignore their arguments, so replies and errors are dropped.
 */
public final class NoOpFailureCallback implements ce.f_2 {
    @Override
    public final void K(ce.c_2 call, Throwable error) {
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
    }
}
