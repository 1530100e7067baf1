/*
 * Cleanup hook that, when a() runs, detaches the stored listener from the socket's
 * "receive_message" event. With a null socket it does nothing.
 */
package com.tordaren.ui;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class SocketListenerRemover implements n1.c0_2 {
    final Socket socket;
    final Emitter.Listener listener;

    public SocketListenerRemover(Socket socket, Emitter.Listener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    @Override
    public final void a() {
        if (this.socket != null) {
            this.socket.off("receive_message", this.listener);
        }
    }
}
