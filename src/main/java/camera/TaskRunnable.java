/*
 * Runs one of several deferred jobs selected by an integer kind, casting the payload to the type
 * that kind expects. The kinds cover: delegating to a payload's process method, loading an emoji
 * font with its metadata, handling an intent, and saving a string queue to shared preferences.
 * They also cover finishing an intent task and advancing or completing session controllers after a
 * state check; any other kind cancels a pending future. A kind paired with the wrong payload type
 * fails with ClassCastException only when run is called.
 */
package camera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.factory.ServiceFactory;

import emojidata.BufferUtils;
import emojidata.LoadCallback;
import emojidata.MetadataReader;

import fontload.FontMetadataLoader;

import fonts.FontResult;

import futures.PendingFuture;

import holders.TaskHolder;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

import prefs.PrefsQueue;

import session.SessionController;
import session.StateTask;

import support.EmojiMetadata;
import support.IntentHandler;
import support.IntentTask;

import tracing.TraceState;
import tracing.Tracer;

import typeface.TypefaceFactory;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    /**
     * The caller must pair kind with a payload of the matching type; nothing is checked here.
     */
    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds an intent-handling task (kind 2). The handler argument is not stored, because
     * dispatch goes through the static IntentHandler.handleIntent.
     */
    public TaskRunnable(IntentHandler watcher, Intent intent) {
        this.kind = 2;
        this.payload = intent;
    }

    /**
     * Appends the separator after every entry, including the last, so entries a and b with
     * separator "," are saved as "a,b,", and an empty queue saves an empty string. Iterating under
     * the queue's lock keeps other code synchronized on it from changing the queue mid-loop;
     * commit writes synchronously.
     */
    private final void persistJoinedStrings() {
        PrefsQueue store = (PrefsQueue) payload;
        synchronized ((ArrayDeque) store.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            String key = (String) store.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) store.queue) {
                builder.append(entry);
                builder.append((String) store.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AuthMode) payload).process();
                return;
            case 1: {
                FontMetadataLoader loader = (FontMetadataLoader) payload;
                // If the callback is already null, the whole load is skipped before any font is
                // fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult result = loader.fetchFont();
                    int status = result.resultCode;
                    if (status == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero status aborts here, and the outer catch turns the exception
                    // into an onFailed call.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }

                    EmojiMetadata metadata;
                    try {
                        int traceFlags = TraceState.flags;
                        Tracer.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ServiceFactory serviceFactory = loader.factory;
                        Context context = loader.context;
                        serviceFactory.getClass();
                        FontResult[] fonts = {result};
                        Typeface typeface = TypefaceFactory.instance.createFromFonts(context, fonts, 0);
                        MappedByteBuffer byteBuffer = BufferUtils.mapFile(loader.context, result.uri);
                        // A missing mapped buffer or typeface counts as a failure and reaches
                        // onFailed through the outer catch.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracer.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(byteBuffer));
                        } finally {
                            int createTraceFlags = TraceState.flags;
                            Tracer.endSection();
                        }
                    } catch (Throwable failure) {
                        // On failure the buildTypeface trace section is ended here before
                        // rethrowing. On success it is ended just after this try, so it is ended
                        // exactly once either way.
                        int failureTraceFlags = TraceState.flags;
                        Tracer.endSection();
                        throw failure;
                    }
                    Tracer.endSection();

                    // The callback is read again under the lock because it may have been cleared
                    // during the fetch. If it is null the metadata is dropped, but cleanUp still
                    // runs.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }

                    loader.cleanUp();

                } catch (Throwable t) {
                    // Failures from fetching, building the typeface, reading metadata or the
                    // onLoaded call itself all land here and are passed to onFailed before
                    // cleanup.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
                return;
            }
            case 2:
                IntentHandler.handleIntent((Intent) payload);
                return;
            case 3:
                persistJoinedStrings();
                return;
            case 4:
                IntentTask initTask = (IntentTask) payload;
                initTask.intent.getAction();
                // Finishes the task's completion with a null result.
                initTask.completion.finish(null);
                return;
            case 5:
                StateTask fishEyeHandler = (StateTask) payload;
                // Advances the controller, passing false, only when it is in state 2; any other
                // state leaves it untouched.
                if (fishEyeHandler.controller.state == 2) {
                    fishEyeHandler.controller.advance(false);
                    return;
                }
                return;
            case 6:
                TaskHolder container = (TaskHolder) payload;
                // Completes the session only when its state is 4; any other state makes this a
                // no-op.
                if (((SessionController) container.target).state == 4) {
                    ((SessionController) container.target).complete();
                    return;
                }
                return;
            // Every kind outside 0 to 6 treats the payload as a PendingFuture and cancels it,
            // passing true.
            default:
                ((PendingFuture) payload).cancel(true);
        }
    }
}
