/*
 * Forwards image-available events from an ImageReader to an executor. Each event is wrapped in a
 * task bound to the owning reader session and the callback. Events that arrive after that session
 * is closed are dropped.
 */
package camera;

import android.media.ImageReader;

import app.tasks.MultiTaskRunnable;

import cameracore.ImageReaderCallback;

import java.util.concurrent.Executor;

import reader.ReaderSession;

/**
 * Hands each new image event to the executor while the owner is still open.
 */
public final class ImageAvailableDispatcher
        implements ImageReader.OnImageAvailableListener {

    public final Executor executor;
    public final ImageReaderCallback callback;

    public final ReaderSession owner;

    public ImageAvailableDispatcher(ReaderSession owner, Executor executor,
                             ImageReaderCallback callback) {

        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // The closed check and the submission run under the owner's lock, so no task is queued
        // once another thread has set closed while holding that same lock.
        synchronized (owner.lock) {
            if (owner.closed)
                return;

            executor.execute(new MultiTaskRunnable(owner, 2, callback));
        }
    }
}
