package com.tordaren.ui;

/**
 * Keeps owner and observer together so a can hand this same observer to lifecycleOwner.j().j.
 */
public final class LifecycleObserverDisposable implements n1.c0_2 {
    final androidx.lifecycle.t_2 lifecycleOwner;
    final androidx.lifecycle.r_2 observer;

    public LifecycleObserverDisposable(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.r_2 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.lifecycleOwner.j().j(this.observer);
    }
}
