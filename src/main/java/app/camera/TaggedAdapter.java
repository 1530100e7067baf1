/*
 * A single adapter class implements many unrelated callback and helper interfaces, and it acts on
 * one `target` object whose type depends on the integer `kind` chosen at construction. Each method
 * casts `target` to the type it expects, so a method only works on an instance built with the
 * matching target. The camera paths read camera characteristics for zoom and dynamic range
 * profiles and react to the outcome of session configuration. Other paths relay call results into
 * futures, parse a response body as JSON, send binder transactions, compute fling decay, record
 * vector path commands into a list and merge pointer input between frames. Several interface
 * methods do nothing or return a constant.
 */
package app.camera;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t_2;

import app.camera.j_2;

import b9.n_2;

import c8.x7_2;

import ce.p0_2;

import d5.b0_2;

import d8.y0_2;

import e7.p_2;

import h3.f0_2;

import j2.a0_2;
import j2.s_2;
import j2.u_2;
import j2.v;
import j2.x_2;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

import javax.crypto.NoSuchPaddingException;

import n1.e1_2;
import n1.l2_2;
import n1.m2_2;
import n1.o0_2;

import oc.c0_2;

import app.touch.r_2;

import q.t1_2;

import q0.g0_2;
import q0.h0_2;
import q0.i0_2;
import q0.m0_2;

import r.o_2;

import app.flow2.i1;
import app.flow2.k1_2;
import app.flow2.z_2;

import y9.q_2;

import z.d0_2;
import z.s0_2;
import z.x0_2;
import z.z0_2;

public class TaggedAdapter implements b9.l_2, c0.c_2, ce.f_2, e0_2, e.b_2, ce.k_2, p_2, t1_2, z_2,
        k1_2, t0.i_2, f6.a_2, s0_2 {

    // Selects which of the merged implementations this instance serves.
    public final int kind;
    /**
     * The object every method casts and delegates to. The int-only constructor leaves it null for
     * kind 15.
     */
    public Object target;

    /**
     * On API 33 and higher, reads the available dynamic range profiles and, when present, wraps
     * them as kind 24 with an s.c_2 target. On older APIs, or when the characteristic is null, it
     * returns the shared s.d_2.a instance rather than a new adapter.
     */
    public static TaggedAdapter of(o_2 characteristics) {
        TaggedAdapter impl = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles profiles =
                    (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                x7_2.e("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33);
                impl = new TaggedAdapter(24, new s.c_2(profiles));
            }
        }
        if (impl == null) {
            return s.d_2.a;
        }
        return impl;
    }

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14, whose j_2 target is what setEnabledState reaches into.
     */
    public TaggedAdapter(k.m_2 ctx) {
        kind = 14;
        target = new j_2(ctx);
    }

    /**
     * Kind 11. On API 30 and higher the target is an h4.p_2 that also keeps the view in its N
     * field; below that it is an aa.d_2. Both are built with 14 and the view.
     */
    public TaggedAdapter(View view) {
        kind = 11;
        if (Build.VERSION.SDK_INT >= 30) {
            h4.p_2 p = new h4.p_2(14, view);
            p.N = view;
            target = p;
        } else {
            target = new aa.d_2(14, view);
        }
    }

    /**
     * Kind 21. The h0_2 target is what the fling methods B, G, J and x cast to.
     */
    public TaggedAdapter(o3.b_2 drag) {
        kind = 21;
        target = new h0_2(m0_2.a, drag);
    }

    /**
     * Kind 23. A non-null spline gives an l2_2, and a null spline gives an i1 whose K holds an
     * r0.a0_2 built from drag, threshold and 0.01F. Either one is wrapped in the q_2 that g, H, A
     * and D delegate to.
     */
    public TaggedAdapter(float drag, float threshold, r0.o_2 spline) {
        kind = 23;
        r0.p_2 animations;
        if (spline != null) {
            animations = new l2_2(drag, threshold, spline);
        } else {
            i1 floatAnimations = new i1();
            animations = floatAnimations;
            floatAnimations.K = new r0.a0_2(drag, threshold, 0.01F);
        }
        target = new q_2(animations);
    }

    /**
     * The first argument is not used; this otherwise matches the (kind, target) constructor.
     */
    public TaggedAdapter(Object ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 creates the list used by the add* path methods, 18 creates the o0.j_2 map that
     * mergeFrameStates needs, 25 uses t0.h.b and 15 leaves target null. Any other kind gets
     * na.a_2(11) on API 28 and higher, or p9.d_2(11) below that.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                target = new ArrayList<>(32);
                break;
            case 15:
                break;
            case 18:
                target = new o0.j_2(null);
                break;
            case 25:
                t0.h ignored = t0.h.a;
                target = t0.h.b;
                break;
            default:
                target = (Build.VERSION.SDK_INT >= 28) ? new na.a_2(11) : new p9.d_2(11);
        }
    }

    /**
     * The cast runs before the null check, so a null owner passes. It throws only when the owner
     * is non-null and the fragment's H0 flag is set.
     */
    @Override
    public void L(Object owner) {
        t_2 lifecycleOwner = (t_2) owner;
        d5.m_2 fragment = (d5.m_2) target;
        if (lifecycleOwner != null && fragment.H0) {
            throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Does nothing for any kind, like the other empty callbacks below.
     */
    @Override
    public void F(j0.c_2 builder) {
    }

    @Override
    public void I() {
    }

    public void onClear() {
    }

    /**
     * Kind 3 hands the result to the t3.i_2 callback and routes anything thrown by a() to b().
     * Every other kind treats target as q.t_2 and calls C(5) only when X.a is 2 and j0 is 4.
     */
    @Override
    public void f(Object result) {
        switch (kind) {
            case 3 -> {
                t3.i_2 callback = (t3.i_2) target;
                try {
                    callback.a(result);
                } catch (Throwable error) {
                    callback.b(error);
                }
            }
            default -> {
                q.t_2 camera = (q.t_2) target;
                if (camera.X.a == 2 && camera.j0 == 4) {
                    ((q.t_2) target).C(5);
                }
            }
        }
    }

    /**
     * Kind 3 forwards the failure to b(). Otherwise the cause picks the branch: a z.c0_2 leads to
     * the session config that owns the failing surface, a cancellation is only logged, and
     * anything else may first change state through D before a type-specific log.
     */
    @Override
    public void u(Throwable cause) {
        switch (kind) {
            case 3 -> ((t3.i_2) target).b(cause);
            default -> {
                if (cause instanceof z.c0_2) {
                    q.t_2 camera = (q.t_2) target;
                    d0_2 surface = ((z.c0_2) cause).K;
                    Iterator iterator = camera.K.b().iterator();

                    z0_2 sessionConfig;
                    // Scans the session configs in order and stops at the first one whose surfaces
                    // contain the failing surface. When none matches, sessionConfig ends up null,
                    // so nothing is posted.
                    do {
                        if (!iterator.hasNext()) {
                            sessionConfig = null;
                            break;
                        }

                        sessionConfig = (z0_2) iterator.next();
                    } while (!sessionConfig.b().contains(surface));

                    if (sessionConfig != null) {
                        q.t_2 owner = (q.t_2) target;
                        b0.d_2 executor = c8.q_2.d();
                        List errorListeners = sessionConfig.e;
                        // Only the first error listener of the matched config is notified, posted
                        // to the executor from c8.q_2.d() together with the config.
                        if (!errorListeners.isEmpty()) {
                            x0_2 listener = (x0_2) errorListeners.get(0);
                            new Throwable();
                            owner.q("Posting surface closed");
                            executor.execute(new androidx.lifecycle.g0_2(listener, sessionConfig));
                        }
                    }
                } else if (cause instanceof CancellationException) {
                    ((q.t_2) target).q("Unable to configure camera cancelled");
                } else {
                    // The state change via D runs before the type checks, so CameraAccessException
                    // and TimeoutException causes also go through it when j0 is 4.
                    if (((q.t_2) target).j0 == 4) {
                        ((q.t_2) target).D(4, new x.e_2(4, cause), true);
                    }

                    if (cause instanceof CameraAccessException) {
                        ((q.t_2) target).q("Unable to configure camera due to " + cause.getMessage());
                    } else if (cause instanceof TimeoutException) {
                        String cameraId = ((q.t_2) target).R.a_3;
                        y0_2.b("Camera2CameraImpl");
                    }
                }
            }
        }
    }

    /**
     * Builds and sends a binder transaction whose write order must match what the remote side
     * reads.
     */
    @Override
    public void accept(Object clientObj, Object taskObj) {
        switch (kind) {
            // Kind 16 writes the interface token, the callback binder, a 1 marking a present
            // request followed by the request itself and then a null binder, and sends this as
            // transaction 2.
            case 16 -> {
                com.google.android.gms.common.internal.a_2 client = (k7.h) clientObj;
                k8.j_2 taskSource = (k8.j_2) taskObj;
                k7.f_2 callback = new k7.f_2(taskSource);
                a8.a_2 service = (k7.e_2) client.q();
                k7.a_2 request = (k7.a_2) target;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.c);
                int ignored = w7.a_2.a;
                parcel.writeStrongBinder(callback);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(null);
                service.b(parcel, 2);
            }
            // The default path gets its parcel from service.c(), writes the callback and the
            // request through v7.g_2.c, and sends it as transaction 1.
            default -> {
                com.google.android.gms.common.internal.a_2 client = (v7.d_2) clientObj;
                k8.j_2 taskSource = (k8.j_2) taskObj;
                v7.a_2 callback = new v7.a_2(1, taskSource);
                a8.a_2 service = (v7.l_2) client.q();
                y6.e_2 request = (y6.e_2) target;
                Parcel parcel = service.c();
                int ignored = v7.g_2.a;
                parcel.writeStrongBinder(callback);
                v7.g_2.c(parcel, request);
                service.e(parcel, 1);
            }
        }
    }

    @Override
    public void j(TotalCaptureResult result) {
    }

    /**
     * Matches the result to the most recently queued request, taken with pollLast. When no request
     * is pending, or no fragment is found under the stored key, the result is dropped. Otherwise
     * the fragment gets the request code plus result.K and result.L.
     */
    @Override
    public void p(Object obj) {
        e.a_2 result = (e.a_2) obj;
        d5.e0_2 fragmentManager = (d5.e0_2) target;
        b0_2 request = (b0_2) fragmentManager.C.pollLast();
        if (request != null) {
            String who = request.K;
            int requestCode = request.L;
            d5.p_2 fragment = fragmentManager.c.k(who);
            if (fragment != null) {
                fragment.v(requestCode, result.K, result.L);
            }
        }
    }

    /**
     * A transport failure completes the future exceptionally with the same throwable.
     */
    @Override
    public void K(ce.c_2 call, Throwable error) {
        ((ce.g_2) target).completeExceptionally(error);
    }

    /**
     * A response whose status check a.f() passes completes the future with its body b. Any other
     * response completes it exceptionally with a c6.e_2 wrapping the whole response.
     */
    @Override
    public void v(ce.c_2 call, p0_2 result) {
        CompletableFuture future = (ce.g_2) this.target;
        if (result.a.f()) {
            future.complete(result.b);
        } else {
            future.completeExceptionally(new c6.e_2(result));
        }
    }

    @Override
    public float y() {
        return 0.0F;
    }

    @Override
    public z.a0_2 r() {
        return (z.a0_2) target;
    }

    @Override
    public void o(Drawable drawable) {
        u5.k_2 painter = (u5.k_2) target;
        painter.k(new u5.e_2(drawable != null ? painter.j(drawable) : null));
    }

    /**
     * Reuses the reader cached in source.K, or builds one from the body stream and caches it. The
     * charset comes from the content type, falling back to ec.a_2.a when either the type or its
     * charset is absent.
     */
    @Override
    public Object s(Object body) {
        oc.e0_2 source = (oc.e0_2) body;
        c0_2 reader = source.K;
        if (reader == null) {
            cd.m_2 stream = source.n();
            oc.s_2 contentType = source.l();
            Charset charset;
            if (contentType == null || (charset = contentType.a(ec.a_2.a)) == null) {
                charset = ec.a_2.a;
            }
            reader = new c0_2(stream, charset);
            source.K = reader;
        }
        ka.b_2 jsonReader = new ka.b_2(reader);
        jsonReader.L = false;
        Object result;
        try {
            result = ((ca.u_2) target).read(jsonReader);
            // After the value is read, any token code other than 10 means input remains, and the
            // read fails with the not-fully-consumed error.
            if (jsonReader.Z() != 10) {
                throw new ca.n_2("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed even when reading or the trailing check throws.
            source.close();
        }
        return result;
    }

    /**
     * When the load state b() is already 1, returns a fixed k3.i_2(true). Otherwise it returns a
     * mutable state starting at false and registers an a5.d_2 callback holding that state and this
     * adapter.
     */
    public m2_2 createReadableState() {
        y4.i_2 emojiCompat = y4.i_2.a();
        if (emojiCompat.b() == 1) {
            return new k3.i_2(true);
        } else {
            e1_2 state = n1.p_2.J(Boolean.FALSE, o0_2.O);
            emojiCompat.g(new a5.d_2(state, this));
            return state;
        }
    }

    /**
     * Clamps the reported maximum digital zoom to at least 1. A missing value or 0.5 yields 1.0,
     * while 8.0 is returned as is.
     */
    @Override
    public float getMaxZoom() {
        Float maxZoom = (Float) ((o_2) target).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0F;
        }
        if (maxZoom < 1.0F) {
            return 1.0F;
        }
        return maxZoom;
    }

    @Override
    public float getMinZoom() {
        return 1.0F;
    }

    /**
     * Adds to velocity the decay distance K·L·exp(r/(r−1)·b(velocityPx)), where r is i0_2.a,
     * signed by velocityPx. A zero velocityPx has signum 0 and leaves velocity unchanged.
     */
    @Override
    public float B(float velocity, float velocityPx) {
        h0_2 calculator = (h0_2) target;
        double splineDeceleration = calculator.b(velocityPx);
        double decelerationRate = i0_2.a;
        return velocity + (float)(Math.exp((decelerationRate / (decelerationRate - 1.0)) * splineDeceleration) * (calculator.K * calculator.L)) * Math.signum(velocityPx);
    }

    /**
     * Nanoseconds are cut to whole milliseconds by integer division, and the spline is sampled at
     * playTime/duration, or at 1 when the duration is not positive. For a 500 ms fling at 250 ms,
     * the fraction is 0.5. Multiplying by 1000 turns distance per millisecond into distance per
     * second.
     */
    @Override
    public float G(float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        g0_2 flingInfo = ((h0_2) target).a(velocity);
        long duration = flingInfo.c;
        float splineVelocity = q0.b_2.a(duration > 0L ? (float) playTimeMillis / duration : 1.0F).b;
        return Math.signum(flingInfo.a) * splineVelocity * flingInfo.b / duration * 1000.0F;
    }

    /**
     * Uses the same fraction as G, but reads the spline's position component. The signed distance
     * scaled by it is added to initialValue.
     */
    @Override
    public float J(float initialValue, float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        g0_2 flingInfo = ((h0_2) target).a(velocity);
        long duration = flingInfo.c;
        float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
        float distance = flingInfo.b;
        return Math.signum(flingInfo.a) * distance * q0.b_2.a(fraction).a + initialValue;
    }

    /**
     * Computes exp(b(velocity)/(r−1)) in seconds and truncates it to whole milliseconds before
     * scaling to nanoseconds. For example, 0.25 s gives 250 ms, which is 250,000,000 ns.
     */
    @Override
    public long x(float velocity) {
        return (long) (Math.exp(((h0_2) target).b(velocity) / (i0_2.a - 1.0)) * 1000.0) * 1000000L;
    }

    @Override
    public boolean a() {
        return false;
    }

    /**
     * g, H, A and D all forward to the q_2 built by the kind 23 constructor.
     */
    @Override
    public long g(r0.o_2 from, r0.o_2 to, r0.o_2 velocity) {
        return ((q_2) target).g(from, to, velocity);
    }

    @Override
    public r0.o_2 H(long endTime, r0.o_2 velocity, r0.o_2 to, r0.o_2 from) {
        return ((q_2) target).H(endTime, velocity, to, from);
    }

    @Override
    public r0.o_2 A(r0.o_2 from, r0.o_2 to, r0.o_2 velocity) {
        return ((q_2) target).A(from, to, velocity);
    }

    @Override
    public r0.o_2 D(long playTime, r0.o_2 from, r0.o_2 to, r0.o_2 velocity) {
        return ((q_2) target).D(playTime, from, to, velocity);
    }

    /**
     * Looks up the alias through n_2.d with null as the second argument, and may surface the
     * listed crypto exceptions.
     */
    @Override
    public Object C(String alias) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((n_2) target).d(alias, null);
    }

    /**
     * Each add* method appends one node to the kind 13 list, so the order of calls is the order of
     * nodes in the path.
     */
    public void addRectTo(float initialPitch, float currentTime, float x1, float y1) {
        ((ArrayList) target).add(new j2.p_2(initialPitch, currentTime, x1, y1));
    }

    /**
     * end is velocity plus velocity2. Returns 0 when a non-negative velocity ends at or below min,
     * or a negative one ends above it. Otherwise it returns the smaller in magnitude of velocity
     * and end−min, and a tie gives end−min. With 10, 95 and 100, end is 105 and the result is 5.
     * With 3, 95 and 100, end is 98 and the result is 0.
     */
    public float computeOverscroll(float velocity, float velocity2, float min) {
        float end = velocity2 + velocity;
        if (velocity >= 0.0f && end <= min) {
            return 0.0f;
        }
        if (velocity < 0.0f && end > min) {
            return 0.0f;
        }
        float absVelocity = Math.abs(velocity);
        float newVelocity = end - min;
        if (absVelocity < Math.abs(newVelocity)) {
            return velocity;
        }
        return newVelocity;
    }

    public void addMoveTo(float x, float y) {
        ((ArrayList) target).add(new j2.m_2(x, y));
    }

    public void addRelativeMoveTo(float dx, float dy) {
        ((ArrayList) target).add(new u_2(dx, dy));
    }

    public void addRelativeLineTo(float dx, float dy) {
        ((ArrayList) target).add(new j2.n_2(dx, dy));
    }

    public void addRelativeHorizontalTo(float dx) {
        ((ArrayList) target).add(new j2.z_2(dx));
    }

    public void addHorizontalTo(float x) {
        ((ArrayList) target).add(new j2.l_2(x));
    }

    public void addVerticalTo(float y) {
        ((ArrayList) target).add(new j2.t_2(y));
    }

    public void addCurveTo(float quadraticA, float quadraticB, float x1, float y1, float x2, float y2) {
        ((ArrayList) target).add(new s_2(quadraticA, quadraticB, x1, y1, x2, y2));
    }

    public void addSmoothQuadTo(float x1, float y1) {
        ((ArrayList) target).add(new v(x1, y1));
    }

    public void addCubicTo(float x1, float y1, float quadraticA, float quadraticB, float x2, float y2) {
        ((ArrayList) target).add(new j2.k_2(x1, y1, quadraticA, quadraticB, x2, y2));
    }

    public void addQuadraticTo(float x1, float y1, float x2, float y2) {
        ((ArrayList) target).add(new x_2(x1, y1, x2, y2));
    }

    public void addAngleTo(float angle) {
        ((ArrayList) target).add(new a0_2(angle));
    }

    /**
     * Appends the shared j2.j_2.c instance, so every close node in the list is the same object.
     */
    public void addClose() {
        ((ArrayList) target).add(j2.j_2.c);
    }

    /**
     * Does nothing if the flag already equals enabled. On a change, it first removes the watcher's
     * init callback from the emojiCompat registry under its write lock, which is released in
     * finally, for both enabling and disabling. When enabling, it then applies the current load
     * state through a5.j_2.a.
     */
    public void setEnabledState(boolean enabled) {
        a5.j_2 watcher = (a5.j_2) ((a5.a_2) ((j_2) target).L).M;
        if (watcher.M != enabled) {
            if (watcher.L != null) {
                y4.i_2 emojiCompat = y4.i_2.a();
                a5.i_2 initCallback = watcher.L;
                x7_2.d("initCallback cannot be null", initCallback);
                emojiCompat.a.writeLock().lock();

                try {
                    emojiCompat.b.remove(initCallback);
                } finally {
                    emojiCompat.a.writeLock().unlock();
                }
            }

            watcher.M = enabled;
            if (enabled) {
                a5.j_2.a(watcher.K, y4.i_2.a().b());
            }
        }
    }

    /**
     * The kind 18 map carries per-pointer state from one frame to the next. A pointer id not seen
     * before takes its current time and position as previous values with previous down false. A
     * known id takes its stored time and down flag, and its stored position passes through
     * positionCalculator.x.
     */
    public a8.d_2 mergeFrameStates(f0_2 changes, v2.t_2 positionCalculator) {
        o0.j_2 previous = (o0.j_2) target;
        List list = (List) changes.L;
        o0.j_2 pointers = new o0.j_2(list.size());
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            p2.t_2 event = (p2.t_2) list.get(i);
            long id = event.a;
            p2.s_2 data = (p2.s_2) previous.a(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if (data == null) {
                previousTime = event.b_3;
                previousPosition = event.d;
                previousDown = false;
            } else {
                previousTime = data.a;
                previousDown = data.c;
                previousPosition = positionCalculator.x(data.b);
            }

            long pointerId = event.a;
            r_2 change = new r_2(pointerId, event.b_3, event.d, event.e, event.f, previousTime, previousPosition, previousDown, event.g, event.i, event.j, event.k);
            pointers.c(pointerId, change);
            // State is kept only while event.e is set. Once it clears, the id is removed, and the
            // next event for it is treated as new. The stored position is event.c, while new ids
            // use event.d.
            if (event.e) {
                previous.c(id, new p2.s_2(event.b_3, event.c, event.e));
            } else {
                previous.e(id);
            }
        }

        return new a8.d_2(pointers, changes);
    }

    /**
     * Listeners that are NumberKeyListener or already a5.f_2 are returned unchanged, which
     * prevents double wrapping. Null stays null, and any other listener is wrapped in a new
     * a5.f_2.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        } else {
            return keyListener instanceof a5.f_2
                    ? keyListener : (keyListener == null ? null : (keyListener instanceof NumberKeyListener
                    ? keyListener : new a5.f_2(keyListener)));
        }
    }
}
