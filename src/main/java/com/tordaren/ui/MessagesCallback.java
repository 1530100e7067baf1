package com.tordaren.ui;

import java.util.Collection;
import java.util.List;

/**
 * Appends each received list to messages without clearing, so repeated loads add entries again.
 * Errors and null bodies are ignored.
 */
public final class MessagesCallback implements ce.f_2 {
    final x1.r_2 messages;

    public MessagesCallback(x1.r_2 messages) {
        this.messages = messages;
    }

    @Override
    public final void K(ce.c_2 call, Throwable error) {
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        if (response.a.f()) {
            List list = (List) response.b;
            if (list != null) {
                this.messages.addAll((Collection) list);
            }
        }
    }
}
