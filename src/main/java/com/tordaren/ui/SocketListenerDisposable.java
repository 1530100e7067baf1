/*
 * Holds a socket and a listener so that calling a() detaches that listener from the
 * support_message event.
 */
package com.tordaren.ui;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class SocketListenerDisposable implements n1.c0_2 {
    final Socket socket;
    final Emitter.Listener listener;

    public SocketListenerDisposable(Socket socket, Emitter.Listener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    @Override
    public final void a() {
        Socket mSocket = this.socket;
        // With a null socket, a() does nothing.
        if (mSocket != null) {
            // off removes only this listener for the event, and leaves any others registered.
            mSocket.off("support_message", this.listener);
        }
    }
}
