/*
 * Packs many small callbacks into one object. The constructor stores an int kind and a target
 * object, and each interface method casts target to the type it needs; d, e, f, k and apply also
 * switch on kind. L, a, apply_2, b, c and p ignore kind and always use a single cast, so the
 * caller must pair kind, target and the method it invokes, or a ClassCastException follows. The
 * longest path, c, posts a gzip-compressed JSON payload over HTTP and maps failures, redirects and
 * the response body to a d_2 result. d runs SQLite transactions over event tables.
 */
package app.dispatch;

import a0.q_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.e1_2;

import c8.g7_2;

import com.tordaren.ui.ScreenCallback;
import com.tordaren.ui.components.MultiActionLambda;
import com.tordaren.utils.ComponentUtils;
import com.tordaren.utils.ScreenUtils;

import d8.y0_2;

import g9.s_2;

import h0.n_2;
import h0.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l0.w_2;

import l6.m_2;

import n1.w0_2;

import q.a0_2;
import q.c1_2;
import q.f0_2;
import q.g0_2;
import q.l0_2;
import q.u1_2;
import q.u_2;
import q.z_2;

import camera.b0_2;
import camera.p_2;
import camera.t0_2;

import z.h0_2;
import z.i0_2;
import z.n0_2;
import z.p0_2;

// Description: Implements several callback interfaces; the behaviour is selected by kind.
public final class MultiDispatcher implements e.b_2, t3.j_2, k8.f_2, g9.e_2, t0_2, n.a_2, c0.a_2, e0_2, h0_2, u6.b_2 {
    /**
     * Each switching method has its own case values for kind, and any value it does not list takes
     * that method's default branch; the second constructor fixes kind at 19.
     */
    public final int kind;
    public final Object target;

    public MultiDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void L(Object obj) {
        ((u_2) this.target).j(obj);
    }

    @Override
    public void a(i0_2 imageInfo) {
        u1_2 zslControl = (u1_2) this.target;
        // A null image from e() is dropped. An IllegalStateException thrown while taking or
        // handing over the image is caught, and only the tag string is passed to y0_2.b, so the
        // exception never reaches the caller.
        try {
            b0_2 imageProxy = imageInfo.e();
            if (imageProxy != null) {
                zslControl.b.j(imageProxy);
                return;
            }
            return;
        } catch (IllegalStateException ex) {
            ex.getMessage();
            y0_2.b("ZslControlImpl");
            return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        Context context = (Context) this.target;
        p_2 captureInfo = (p_2) obj;
        // k0.d_2.e is a static holder: each call overwrites its d with the new p_2 and returns
        // that same instance, so anyone already holding it sees the latest value.
        k0.d_2 holder = k0.d_2.e;
        holder.d = captureInfo;
        a0.p_2.a(context);
        return holder;
    }

    @Override
    public void b(x.i_2 frameData) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Subtracts the key's f from the frame's b and negates the result when the key's g is
            // set; for example b = 30 and f = 90 give -60, or 60 with g set.
            int rotation = frameData.b - ((h0.d_2) entry.getKey()).f;
            if (((h0.d_2) entry.getKey()).g) {
                rotation = -rotation;
            }
            RectF rectF = q_2.a;
            // Java's % keeps the dividend's sign, so adding 360 and applying % again folds any
            // result into 0..359: -60 becomes 300, and 420 becomes 60.
            int normalized = (rotation % 360 + 360) % 360;
            ((o_2) entry.getValue()).f(normalized, -1);
        }
    }

    /**
     * Sends the request synchronously and returns a d_2 of status, redirect URL and parsed value.
     * Failing to connect or resolve the host while sending gives 500 with null and 0, and other
     * write or encoding failures give 400. 301, 302 and 307 give the Location, any other non-200
     * code gives the code alone, and 200 adds a value parsed from the body. Errors after sending,
     * such as from getResponseCode, are not mapped and escape through rethrow.
     */
    public com.google.crypto.tink.shaded.protobuf.d_2 c(e1_2 request) throws IOException {
        try {
            k6.b_2 backendConfig = (k6.b_2) this.target;
            URL url = (URL) request.L;
            if (Log.isLoggable(g7_2.e("CctTransportBackend"), 4)) {
                String.format("Making request to: %s", url);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backendConfig.g);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed so that the 3xx branch can hand the Location back to the
            // caller. The read timeout comes from backendConfig.g, while the connect timeout is
            // fixed at 30000 ms.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
            // The body is gzip-compressed JSON, matching the streams built below, and
            // Accept-Encoding lets the reply come back compressed, which is handled where the
            // response is read.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str = (String) request.N;
            if (str != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        oa.c_2 encoderHolder = backendConfig.a;
                        l6.i_2 payload = (l6.i_2) request.M;
                        // Text flows from the JSON writer through BufferedWriter and
                        // OutputStreamWriter into the gzip stream and then the connection.
                        // Flushing the writer's b moves buffered text down, and closing the gzip
                        // stream writes its trailer, so both must finish before the response is
                        // requested.
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        m9.d_2 config = (m9.d_2) encoderHolder.L;
                        m9.e_2 jsonWriter = new m9.e_2(bufferedWriter, config.K, config.L, config.M, config.N);
                        jsonWriter.e(payload);
                        jsonWriter.g();
                        jsonWriter.b.flush();
                    } catch (Throwable th) {
                        // The nested catches close each stream on failure the way
                        // try-with-resources would, attaching any close error with addSuppressed
                        // so that the original error is the one rethrown.
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    gzipOutputStream.close();
                } catch (Throwable th) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException ex) {
                // This catch must stay ahead of the IOException one, since ConnectException and
                // UnknownHostException are IOException subclasses and Java rejects a catch that an
                // earlier one already covers.
                Log.isLoggable(g7_2.e("CctTransportBackend"), 6);
                return new com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L);
            } catch (k9.b_2 | IOException ex) {
                Log.isLoggable(g7_2.e("CctTransportBackend"), 6);
                return new com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Integer num = responseCode;
            if (Log.isLoggable(g7_2.e("CctTransportBackend"), 4)) {
                String.format("Status Code: %d", num);
            }
            g7_2.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            g7_2.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // 301, 302 and 307 skip the body and return the Location as a URL; a missing Location
            // makes new URL throw, and that exception propagates through rethrow.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L);
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                com.google.crypto.tink.shaded.protobuf.d_2 response;
                try {
                    // Only an exact "gzip" Content-Encoding on the response is unzipped; anything
                    // else, including a missing header, is read as is.
                    InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        // The body reader is passed to m_2.a, and only field a of what it returns
                        // is kept as the result's third value.
                        long parsedValue = m_2.a(new BufferedReader(new InputStreamReader(bodyStream))).a;
                        response = new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, parsedValue);
                    } catch (Throwable th) {
                        if (bodyStream != null) {
                            try {
                                bodyStream.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                        }
                        throw th;
                    }
                    if (bodyStream != null) {
                        bodyStream.close();
                    }
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return response;
            }
            String headerField = httpURLConnection.getHeaderField("Location");
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, new URL(headerField), 0L);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 28:
                {
                    t6.h store = (t6.h) this.target;
                    int unusedValue = p6.a_2.e;
                    y9.q_2 builder = new y9.q_2();
                    builder.L = null;
                    builder.M = new ArrayList<>();
                    builder.N = null;
                    builder.K = "";
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.d();
                    // Reads every row of log_event_dropped and passes the cursor to t6.h.B,
                    // together with an l0.c_2 built from store, an empty map and a fresh builder;
                    // B's return value is the result. If B throws, setTransactionSuccessful is
                    // skipped, so endTransaction rolls the transaction back.
                    database.beginTransaction();
                    p6.a_2 result;
                    try {
                        result = (p6.a_2) t6.h.B(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new l0.c_2(store, map, builder, 7));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return result;
                }
            default:
                {
                    t6.h store = (t6.h) this.target;
                    // The cutoff is L.j() minus N.d: with 100000 and 40000 it is 60000, so an
                    // event at 59999 is counted and deleted while one at 60000 stays.
                    long cutoff = store.L.j() - store.N.d;
                    SQLiteDatabase database = store.d();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Counting per transport_name happens before the delete because the rows
                        // are gone afterwards. Each group's count goes to store.u tagged
                        // MESSAGE_TOO_OLD, and both steps use the same args inside one
                        // transaction, so a failure rolls back both.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.u(count, p6.c_2.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            cursor.close();
                        }
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
        }
    }

    @Override
    public Object e(c3.m_2 container) {
        // Kind 4 returns the stored target as is. Any other kind uses target as the key under
        // which container.f yields the Executor, and takes the remaining p9.c_2 arguments from the
        // container by class.
        switch (this.kind) {
            case 4:
                return this.target;
            default:
                {
                    s_2 executorKey = (s_2) this.target;
                    return new p9.c_2((Context) container.b(Context.class), ((d9.g_2) container.b(d9.g_2.class)).c(),
                            container.g(s_2.a(p9.d_2.class)), container.e(aa.c_2.class), (Executor) container.f(executorKey));
                }
        }
    }

    @Override
    public void f(Object obj) {
        // Kinds 2, 3 and 24 to 26 each cast target and forward obj to its j(), and any unlisted
        // kind behaves like 24 to 26. Kind 23 hands target and obj to a static lambda on
        // CredentialProviderPlayServicesImpl.
        switch (this.kind) {
            case 2:
                {
                    MultiActionLambda action = (MultiActionLambda) this.target;
                    ComponentUtils utils = ComponentUtils.INSTANCE;
                    action.j(obj);
                    return;
                }
            case 3:
                {
                    ScreenCallback callback = (ScreenCallback) this.target;
                    ScreenUtils utils = ScreenUtils.INSTANCE;
                    callback.j(obj);
                    return;
                }
            case 23:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((q4.c_2) this.target, obj);
                return;
            case 24:
                {
                    q4.e_2 callback = (q4.e_2) this.target;
                    int unusedValue = HiddenActivity.M;
                    callback.j(obj);
                    return;
                }
            case 25:
                {
                    q4.e_2 callback = (q4.e_2) this.target;
                    int unusedValue = HiddenActivity.M;
                    callback.j(obj);
                    return;
                }
            case 26:
                {
                    q4.e_2 callback = (q4.e_2) this.target;
                    int unusedValue = HiddenActivity.M;
                    callback.j(obj);
                    return;
                }
            default:
                {
                    q4.e_2 callback = (q4.e_2) this.target;
                    int unusedValue = HiddenActivity.M;
                    callback.j(obj);
                    return;
                }
        }
    }

    @Override
    public Object k(t3.i_2 completer) {
        // Each branch hands the completer to the target, by storing it or by wiring it into a
        // callback, and returns a label string. Kind 1 instead passes the future and the completer
        // to c0.f_2.e, with false and the executor from c8.q_2.a().
        switch (this.kind) {
            case 1:
                {
                    m8.a_2 future = (m8.a_2) this.target;
                    c0.f_2.e(false, future, completer, c8.q_2.a());
                    return "nonCancellationPropagating[" + future + "]";
                }
            case 5:
                {
                    n_2 settableFuture = (n_2) this.target;
                    settableFuture.p = completer;
                    return "SettableFuture hashCode: " + settableFuture.hashCode();
                }
            case 6:
                ((h0.p_2) this.target).U = completer;
                return "SurfaceOutputImpl close future complete";
            case 12:
                ((w_2) this.target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 14:
                {
                    q.k_2 control = (q.k_2) this.target;
                    // Kind 14 does not complete anything here: it posts a d5.g_2 holding control
                    // and the completer onto control's executor L.
                    control.L.execute(new d5.g_2(control, 11, completer));
                    return "updateSessionConfigAsync";
                }
            case 17:
                {
                    a0_2 task = (a0_2) this.target;
                    c1_2 focusControl = task.a.Q;
                    // When focusControl.b is false, the completer fails at once with "Camera is
                    // not active.". Otherwise a single request is sent through focusControl.a.k;
                    // it reuses focusControl.c, has f set, sets the AE precapture trigger key to 1
                    // and carries f0_2(completer, 1).
                    if (!focusControl.b) {
                        completer.b(new b7.l_2("Camera is not active."));
                    } else {
                        z.w_2 captureBuilder = new z.w_2();
                        captureBuilder.c = focusControl.c;
                        captureBuilder.f = true;
                        n0_2 options = n0_2.f();
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                        Integer trigger = 1;
                        options.j(p.a_2.g0(key), trigger);
                        captureBuilder.c(new p.a_2(29, p0_2.a(options)));
                        captureBuilder.b(new f0_2(completer, 1));
                        focusControl.a.k(Collections.singletonList(captureBuilder.d()));
                    }
                    // Set on both paths, including when the camera was inactive and nothing was
                    // sent.
                    task.b.b = true;
                    return "AePreCapture";
                }
            case 19:
                ((z.w_2) this.target).b(new f0_2(completer, 0));
                return "submitStillCapture";
            default:
                ((q.i0_2) this.target).a = completer;
                return "waitFor3AResult";
        }
    }

    /**
     * Calls the target's getValue() on every invocation rather than caching it, then forwards obj
     * to the result's j().
     */
    @Override
    public void p(Object obj) {
        ((wb.c_2) ((w0_2) this.target).getValue()).j(obj);
    }

    public MultiDispatcher(g0_2 pipeline, z.w_2 captureBuilder) {
        // Fixes kind 19, so k attaches the completer to captureBuilder through f0_2(completer, 0).
        this.kind = 19;
        this.target = captureBuilder;
    }

    @Override
    public m8.a_2 apply(Object obj) {
        switch (this.kind) {
            case 10:
                {
                    p_2 processor = (p_2) this.target;
                    Void ignored = (Void) obj;
                    return processor.j;
                }
            default:
                {
                    g0_2 pipeline = (g0_2) this.target;
                    Boolean flag = (Boolean) obj;
                    m8.a_2 result;
                    // Only Boolean.TRUE registers a new q.i0_2 listener on pipeline.c, with
                    // pipeline.f as its timeout, and returns the listener's b; FALSE and null both
                    // return c0.h.M.
                    if (Boolean.TRUE.equals(flag)) {
                        long timeout = pipeline.f;
                        q.k_2 control = pipeline.c;
                        z_2 checker = new z_2(1);
                        Set modes = l0_2.h;
                        q.i0_2 listener = new q.i0_2(timeout, checker);
                        control.b(listener);
                        result = listener.b;
                    } else {
                        result = c0.h.M;
                    }
                    return result;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown untouched. The
        // RuntimeException return type only lets callers write throw rethrow(th); the method never
        // returns.
        throw (T) thrown;
    }
}
