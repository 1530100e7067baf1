/*
 * Process-wide signal for session expiry: a state flow holding a counter that starts at 0 and that
 * notifyExpired raises by one.
 */
package com.tordaren.network;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.w_2;

public final class SessionEvents {
    public static final SessionEvents INSTANCE = new SessionEvents();
    private static final MutableStateFlow expired = w_2.b(0);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private SessionEvents() {
    }

    public final MutableStateFlow getExpired() {
        return SessionEvents.expired;
    }

    /**
     * Incrementing, rather than setting a flag, gives each call a new value, because a StateFlow
     * ignores an assignment equal to its current value.
     */
    public final void notifyExpired() {
        MutableStateFlow flow = SessionEvents.expired;
        Integer next = ((Number) flow.getValue()).intValue() + 1;
        flow.setValue(next);
    }
}
