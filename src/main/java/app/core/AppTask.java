/*
 * Packs two untyped objects and an integer kind into one callback that implements several
 * one-method interfaces. Each interface method casts first and second to the types its job needs.
 * c, g, apply and apply_2 ignore kind, while e, a, d and k switch on it to choose among several
 * jobs. The fields are final and set only by the constructors, so callers must pair each kind with
 * the objects that the called method's branch expects.
 */
package app.core;

import app.core.a_2;
import app.core.b_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import androidx.lifecycle.e1_2;

import c0.h;

import c3.m_2;

import c8.q_2;

import ce.l_2;

import com.google.firebase.FirebaseCommonRegistrar;

import d8.y0_2;

import h3.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import k8.o_2;

import l0.r_2;
import l0.w_2;

import q.o1_2;

import t3.i_2;
import t3.j_2;

import t6.f_2;

import u2.u_2;

import camera.l0_2;
import camera.p_2;
import camera.t_2;
import camera.u0;

import y9.g_2;

import z.c0_2;
import z.d0_2;
import z.h0_2;
import z.i0_2;

public final class AppTask implements g9.e_2, j_2, c0.a_2, u6.b_2, f_2, h0_2, k8.d_2, k8.b_2 {
    // Selects which captured operation this instance performs.
    public final int kind;
    /**
     * Both fields are held as Object, so a mismatch between kind, the stored objects and the
     * method called surfaces only as a ClassCastException when that method runs.
     */
    public final Object first;
    public final Object second;

    public AppTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the key in first and the requests holder in second, the reverse of the argument
     * order; g reads them back in exactly that layout.
     */
    public AppTask(y9.j_2 requests, String key) {
        this.kind = 15;
        this.second = requests;
        this.first = key;
    }

    /**
     * Ignores kind and its argument: it forwards second, cast to Intent, to first's a method.
     */
    @Override
    public final void c(o_2 it) {
        ((g_2) this.first).a((Intent) this.second);
    }

    @Override
    public final Object g(o_2 it) {
        y9.j_2 requests = (y9.j_2) this.second;
        String key = (String) this.first;
        // The removal runs while holding the requests object's monitor, so it is serialized with
        // any other block synchronizing on that object; it is then returned unchanged.
        synchronized (requests) {
            ((o0.e_2) requests.b).remove(key);
        }
        return it;
    }

    /**
     * A null entry or an empty list yields an h built from 1 and an exception instead of the list;
     * otherwise the result of c0.f_2.c(surfaces) is returned.
     */
    @Override
    public final m8.a_2 apply(Object obj) {
        o1_2 captureSession = (o1_2) this.first;
        ArrayList surfaceSources = (ArrayList) this.second;
        List surfaces = (List) obj;
        captureSession.toString();
        y0_2.a("SyncCaptureSessionBase");
        // surfaces and surfaceSources must be parallel lists: the index of the first null picks
        // the source put in the error, e.g. surfaces [s0, null, s2] reports surfaceSources.get(1).
        if (surfaces.contains(null)) {
            return new h(1, new c0_2("Surface closed", (d0_2) surfaceSources.get(surfaces.indexOf(null))));
        }
        if (surfaces.isEmpty()) {
            return new h(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        return c0.f_2.c(surfaces);
    }

    @Override
    public final Object e(m_2 container) {
        // Kind 0 builds a name/version pair from the app context; every other kind runs the
        // component's factory inside a trace section.
        switch (this.kind) {
            case 0:
                String libraryName = (String) this.first;
                b_2 extractor = (b_2) this.second;
                Context context = (Context) container.b(Context.class);
                String version;
                // extractor.K picks which app or device value becomes the version string, and each
                // branch falls back to an empty string when the value is missing; K = 3 with
                // targetSdkVersion 34 gives "34".
                switch (extractor.K) {
                    case 3: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    }
                    case 4: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    }
                    // Checks run in fixed order and the first match wins, so a device reporting
                    // both television and watch features gives "tv"; embedded is queried only from
                    // SDK 26 on.
                    case 5: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        } else {
                            version = "";
                        }
                        break;
                    }
                    // Reached for any K other than 3, 4 or 5; an app with no recorded installer
                    // gets an empty version.
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            version = "";
                        }
                        break;
                    }
                }
                return new a_2(libraryName, version);
            default:
                String sectionName = (String) this.first;
                g9.b_2 component = (g9.b_2) this.second;
                try {
                    Trace.beginSection(sectionName);
                    Object instance = component.f.e(container);
                    Trace.endSection();
                    return instance;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
        }
    }

    /**
     * Loads up to config.b events for transportContext, tops the batch up with events for the same
     * context at other priorities, then attaches each event's stored metadata and returns the
     * rebuilt list.
     */
    @Override
    public final Object apply_2(Object obj) {
        t6.h store = (t6.h) this.first;
        m6.i_2 transportContext = (m6.i_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        t6.a_2 config = store.N;
        ArrayList events = store.n(database, transportContext, config.b);
        for (j6.d_2 priority : j6.d_2.values()) {
            if (priority != transportContext.c) {
                // Capacity is recomputed per priority: with config.b = 100 and 70 events loaded,
                // the next priority may add up to 30, and once the batch holds 100 the loop stops
                // before querying further.
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                e1_2 contextBuilder = m6.i_2.a();
                contextBuilder.D(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.N = priority;
                contextBuilder.M = transportContext.b_3;
                events.addAll(store.n(database, contextBuilder.g(), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Events with ids 5 and 9 give "event_id IN (5,9)"; with no events nothing is written
        // between the parentheses.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((t6.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) metadataById.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(Long.valueOf(eventId), set);
                }
                set.add(new t6.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events with no metadata rows stay as they are; the others are rebuilt with every stored
        // name/value pair and replaced in place through the iterator, keeping id and b.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            t6.b_2 event = (t6.b_2) listIterator.next();
            long id = event.a;
            if (metadataById.containsKey(Long.valueOf(id))) {
                u8.o_2 eventBuilder = event.c.c();
                for (t6.g_2 metadata : (Set<t6.g_2>) metadataById.get(Long.valueOf(id))) {
                    eventBuilder.d(metadata.a, metadata.b);
                }
                listIterator.set(new t6.b_2(id, event.b, eventBuilder.g()));
            }
        }
        return events;
    }

    /**
     * Ignores result: kind 11 hands first, an l0_2, to the callback in second, and any other kind
     * does the same with a u_2.
     */
    @Override
    public final void a(i0_2 result) {
        switch (this.kind) {
            case 11:
                l0_2 target = (l0_2) this.first;
                h0_2 callback = (h0_2) this.second;
                // getClass() throws NullPointerException on a null target, so a missing target
                // fails here rather than inside the callback.
                target.getClass();
                callback.a(target);
                return;
            default:
                u_2 value = (u_2) this.first;
                h0_2 handler = (h0_2) this.second;
                value.getClass();
                handler.a(value);
                return;
        }
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 6:
                org.maplibre.android.maps.b_2 storeHolder = (org.maplibre.android.maps.b_2) this.first;
                Iterable iterable = (Iterable) this.second;
                t6.h store = (t6.h) ((t6.d_2) storeHolder.c);
                store.getClass();
                // The DELETE is compiled only when at least one id is present, so no statement is
                // built for an empty id list.
                if (iterable.iterator().hasNext()) {
                    store.d().compileStatement("DELETE FROM events WHERE _id in " + t6.h.z(iterable)).execute();
                }
                return null;
            default:
                org.maplibre.android.maps.b_2 metricsHolder = (org.maplibre.android.maps.b_2) this.first;
                // Each entry must pair a String key with an Integer count; the count is widened to
                // long and passed to u with INVALID_PAYLOD for that key, and metricsHolder.i must
                // be a t6.h.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    t6.c_2 healthStore = (t6.c_2) metricsHolder.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((t6.h) healthStore).u(count, p6.c_2.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    /**
     * Starts the work for the chosen kind, hands it the completer and returns a label for the
     * operation; this method never completes the completer itself.
     */
    @Override
    public final Object k(i_2 completer) {
        switch (this.kind) {
            case 2:
                h0.h renderer = (h0.h) this.first;
                t_2 config = (t_2) this.second;
                renderer.b(new l_2(renderer, config, completer, 3), new q.e_2(0));
                return "Init GlRenderer";
            case 3:
                k0.d_2 provider = (k0.d_2) this.first;
                p_2 cameraX = (p_2) this.second;
                // The chained call and its listener, built from the completer, cameraX and 7, are
                // set up while holding provider.a's lock, with the listener registered on the
                // q_2.a() executor.
                synchronized (provider.a) {
                    c0.d_2 future = c0.f_2.f(c0.d_2.b(h.M), new c.b_2(10, cameraX), q_2.a());
                    f0_2 completion = new f0_2(completer, 7, cameraX);
                    future.a(new c0.e_2(future, 0, completion), q_2.a());
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 4:
                w_2 textureView = (w_2) this.first;
                Surface surface = (Surface) this.second;
                y0_2.a("TextureViewImpl");
                textureView.h_2.a(surface, q_2.a(), new r_2(1, completer));
                return "provideSurface[request=" + textureView.h_2 + " surface=" + surface + "]";
            case 10:
                p_2 instance = (p_2) this.first;
                Context context = (Context) this.second;
                Executor executor = instance.d;
                // elapsedRealtime is read when the task is queued and passed with the completer
                // into the r.i_2 task run on instance.d.
                executor.execute(new r.i_2(instance, context, executor, completer, SystemClock.elapsedRealtime(), 1));
                return "CameraX initInternal";
            default:
                // Only stores the completer in the AtomicReference held in second, so whoever
                // reads that reference must complete it.
                u0 request = (u0) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
        }
    }
}
