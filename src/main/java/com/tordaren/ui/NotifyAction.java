/*
 * Defers a call that passes a stored int to a one-argument callback. shouldSkip, fixed at
 * construction, turns invoke into a no-op; otherwise the int is boxed and handed over, e.g. value
 * 3 invokes callback with 3.
 */
package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyAction implements Function0 {
    public final boolean shouldSkip;
    public final Function1 callback;
    public final int value;

    public NotifyAction(final int value, final Function1 callback, final boolean shouldSkip) {
        this.shouldSkip = shouldSkip;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
    	if (this.shouldSkip) return Unit.INSTANCE;
    	this.callback.invoke((Object)this.value);
    	return Unit.INSTANCE;
    }
}
