/*
 * Packs many unrelated small behaviours into one type, where the constructor's kind and value
 * decide which methods mean anything for an instance. Most methods cast value to the type they
 * need and then act on it, so calling one that does not match the stored value throws
 * ClassCastException. Only toString and onMenuModeChange branch on kind itself. The secondary
 * constructors build value from their arguments, sometimes choosing by kind or by API level. value
 * is a mutable field that all methods read.
 */
package app.core

import app.camera.j_2
import a8.m_2
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.util.Range
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.g0_2
import androidx.profileinstaller.ProfileInstallReceiver
import b9.n_2
import c0.f_2
import c8.d7_2
import c8.z5_2
import d5.e0_2
import d5.x_2
import d8.y0_2
import e7.l_2
import ea.p_2
import ea.u_2
import f2.w_2
import h3.b0_2
import h3.c0_2
import h3.y_2
import j.i_2
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.security.cert.CertificateException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.NoSuchPaddingException
import k8.g_2
import k8.o_2
import app.ui.lazy.n4_2
import q.o1_2
import q.q_2
import q.t1_2
import q.x0_2
import r.r_2
import r.s_2
import r.t_2

/**
 * Merged delegate: [kind] selects the behaviour an instance provides and [value] holds its target.
 */
open class TaggedDelegate(
    @JvmField val kind: Int,
    @JvmField var value: Any?
) : l_2, b9.l_2, c0.a_2, e.b_2, p_2, i3.p_2, m5.c_2, t1_2, c0.c_2, r0.p_2 {

    companion object {
        @JvmField
        @Volatile
        var instance: TaggedDelegate? = null
    }

    // Tries the preferred security providers first and falls back to the default one.
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun C(algorithm: String): Any? {
        val factory = value as n_2
        // Providers are looked up by name, and any that are not installed are skipped, so the list
        // may hold zero, one or two entries.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        var index = 0
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        val size = providers.size
        var firstError: Exception? = null
        // Returns the first provider's successful result; an exception from any provider is caught
        // so that the next one is tried.
        while (index < size) {
            val provider = providers[index]
            index++
            try {
                return factory.d(algorithm, provider)
            } catch (error: Exception) {
                if (firstError == null) {
                    firstError = error
                }
            }
        }
        // Reached when no named provider is installed or every one threw; an exception from this
        // last call reaches the caller.
        return factory.d(algorithm, null)
    }

    override fun F(options: j0.c_2) {
        // A zoom ratio of 1.0 requests no zoom on the capture request.
        options.b(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
    }

    override fun I() {}

    fun hideSoftInput() {
        // value must be a View or null; for null the method does nothing.
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun apply(arg: Any?): m8.a_2 {
        val delegate = value as n.a_2
        return f_2.c(delegate.apply_2(arg))
    }

    override fun b(index: Int): Int {
        // b and c convert indexes across the bounds L, M and N, with c shifting up and b shifting
        // back; for example, with L=2, M=5, N=8, c(2)=3 and b(3)=2, c(5)=7 and b(7)=5, and beyond
        // N, c returns 10 and b returns 8.
        val imageRequest = value as n4_2
        if (index <= (imageRequest.L - 1)) {
            return index
        }
        if (index <= (imageRequest.M - 1)) {
            return index - 1
        }
        if (index <= (imageRequest.N + 1)) {
            return index - 2
        }
        return imageRequest.N
    }

    override fun c(index: Int): Int {
        val imageRequest = value as n4_2
        if (index < imageRequest.L) {
            return index
        }
        if (index < imageRequest.M) {
            return index + 1
        }
        if (index <= imageRequest.N) {
            return index + 2
        }
        return imageRequest.N + 2
    }

    fun loadTypeface(font: y_2?): Typeface? {
        val context = value as Context
        var typeface: Typeface? = null
        if (font is y_2) {
            val resId = font.a
            // A restricted context gets no loaded typeface.
            val loaded: Typeface? = if (context.isRestricted) {
                null
            } else {
                x3.n_2.a(context, resId, TypedValue(), 0, null, false)
            }
            loaded!!
            val settings = font.c.a
            // On API 26 and later, non-empty settings are applied through a Paint cached in
            // c0_2.a, which is created and stored on first use, and the Paint's resulting typeface
            // is returned instead of the loaded one.
            if (Build.VERSION.SDK_INT >= 26) {
                if (loaded == null) {
                    return typeface
                }
                if (!settings.isEmpty()) {
                    val paints = c0_2.a
                    var paint = paints.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paints.set(paint)
                    }
                    paint.typeface = loaded
                    val density = z5_2.d(context)
                    w_2.v(paint, d7_2.e(settings, null, b0_2(0, density), 31))
                    return paint.typeface
                }
            }
            typeface = loaded
        }
        return typeface
    }

    fun addListener(callback: g_2) {
        val listener = oa.c_2(20, callback)
        (value as o_2).d(k8.k_2.a, listener)
    }

    override fun f(result: Any?) {}

    /**
     * Kind 16 holds an ActionMenuView and forwards to its g0 callback if one is set; every other
     * kind treats value as a Toolbar.
     */
    fun onMenuModeChange(menu: i_2) {
        when (kind) {
            16 -> {
                val callback = (value as ActionMenuView).g0
                callback?.onMenuModeChange(menu)
                return
            }
            else -> {
                val toolbar = value as Toolbar
                val presenter = toolbar.K.f0
                if (presenter != null) {
                    val popup = presenter.b0
                    // When the presenter's popup exists and b() is true, the providers are not
                    // notified.
                    if (popup != null && popup.b()) {
                        return
                    }
                }
                // A CopyOnWriteArrayList is iterated over a snapshot, so providers added or
                // removed during the loop do not throw.
                for (provider in toolbar.t0.M as CopyOnWriteArrayList<x_2>) {
                    provider.a.s()
                }
                return
            }
        }
    }

    override fun get(index: Int): r0.y_2 {
        // index is ignored, and the same value is returned for every index.
        return value as r0.y_2
    }

    override fun getMaxZoom(): Float {
        // value is the CONTROL_ZOOM_RATIO_RANGE read by the camera-characteristics constructor,
        // and its bounds are read as Float.
        return (value as Range<*>).upper as Float
    }

    override fun getMinZoom(): Float {
        return (value as Range<*>).lower as Float
    }

    override fun h(code: Int, data: Any?) {
        // The result code is forwarded whatever data holds.
        if (code == 6 || code == 7 || code == 8) {
            data as Throwable?
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun i(result: Any?) {
        (value as m_2).b.j()
    }

    override fun j(result: TotalCaptureResult) {}

    // Focuses the editor (or the currently focused view) and posts a follow-up task once it has window focus.
    fun showSoftInput() {
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                // Falls back to the window's content root when nothing has focus.
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The follow-up is posted only while the target has window focus; otherwise nothing
            // further happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(g0_2(10, target))
            }
        }
    }

    override fun o(): Any? {
        val type = value as Class<*>
        // Any failure to build an instance of the class is rethrown as a RuntimeException that
        // names the type.
        try {
            return u_2.a.a(type)
        } catch (error: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                error
            )
        }
    }

    // Hands the permission result to the fragment that made the oldest pending request.
    override fun p(result: Any?) {
        val map = result as Map<*, *>
        val manager = value as e0_2
        @Suppress("UNCHECKED_CAST")
        val permissions = (map.keys as Set<String>).toTypedArray()
        // Permissions and grants are paired by index, because a Map's keys and values iterate in
        // the same order.
        val values = ArrayList<Any?>(map.values)
        val grantResults = IntArray(values.size)
        for (i in 0 until values.size) {
            // true becomes 0 and false becomes -1, matching PackageManager's PERMISSION_GRANTED
            // and PERMISSION_DENIED.
            grantResults[i] = if (values[i] as Boolean) 0 else -1
        }
        // An empty queue returns null, and the result is dropped.
        val request = manager.C.pollFirst() as d5.b0_2?
        if (request == null) {
            return
        }
        val who = request.K
        // When no fragment is found for request.K, nothing is delivered.
        manager.c.k(who)?.onRequestPermissionsResult(request.L, permissions, grantResults)
    }

    override fun toString(): String {
        return when (kind) {
            22 -> {
                // Produces, for example, "MasterKey{keyAlias=k, isKeyStoreBacked=true}" when alias
                // k exists in the Android keystore.
                val builder = StringBuilder("MasterKey{keyAlias=")
                val alias = value as String
                val withAlias = builder.append(alias).append(", isKeyStoreBacked=")
                var backed = false
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The AndroidKeyStore must be loaded before it can be queried; any keystore,
                    // certificate, algorithm or I/O failure leaves backed false.
                    keyStore.load(null)
                    backed = keyStore.containsAlias(alias)
                } catch (error: KeyStoreException) {
                } catch (error: CertificateException) {
                } catch (error: NoSuchAlgorithmException) {
                } catch (error: IOException) {
                }
                withAlias.append(backed).append("}").toString()
            }
            else -> super.toString()
        }
    }

    override fun u(error: Throwable) {
        // The whole sequence runs under the lock on value.a, so the state read and the call to b()
        // cannot interleave with other holders of that lock.
        synchronized((value as x0_2).a) {
            ((value as x0_2).e.L as o1_2).p()
            val state = q_2.h((value as x0_2).l)
            // Only states 3, 5 and 6 react, and a CancellationException never triggers the log and
            // the b() call.
            if ((state == 3 || state == 5 || state == 6) && error !is CancellationException) {
                y0_2.h("CaptureSession")
                (value as x0_2).b()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind picks the default value: 18 and 19 build new objects, 29 looks up a t.c0_2, and any
     * other kind gets an empty HashSet.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> j_2(21, false)
            19 -> o_2()
            29 -> t.k_2.a.c(t.c0_2::class.java) as t.c0_2
            else -> HashSet<Any?>()
        }
    )

    /**
     * Stores the application context, which lives as long as the process, rather than the caller's
     * context.
     */
    constructor(context: Context) : this(13, context.applicationContext)

    constructor(characteristics: r.o_2) : this(
        23,
        characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    )

    constructor(device: CameraDevice, handler: Handler) : this(
        26,
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and later wrap the device directly, and requireNonNull throws on a null
            // device; older versions also wrap the handler.
            s_2(Objects.requireNonNull(device), null)
        } else {
            r_2(device, t_2(handler))
        }
    )

    constructor(keyAlias: String, spec: Any?) : this(22, keyAlias) {
        spec as KeyGenParameterSpec?
    }

    constructor(host: k.b0_2) : this(1, a5.h(host))
}
