/*
 * Hosts the app's single Compose screen tree and the helpers that choose its starting routes. Hilt
 * injection runs through an ActivityComponentManager that is created lazily under a lock.
 * Construction registers a multi-permission launcher, and onCreate then uses it after the base
 * onCreate has run. onCreate also installs the splash screen, session, secure window flag, socket
 * and root content, in that order. The companion helpers read UserSession.securePrefs to prefix or
 * pick route strings.
 */
package com.tordaren

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.s0_2
import app.dispatch.LayoutConstants
import c8.EntryPointAccessors
import c8.SavedStateViewTreeOwner
import com.tordaren.network.SocketManager
import com.tordaren.services.LocationService
import com.tordaren.utils.AndroidApiHelper
import com.tordaren.utils.UserSession
import androidx.activity.ComponentActivity
import d5.ResultContract
import app.navigation.StartupCallback
import androidx.activity.result.ActivityResultLauncher
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Collections
import java.util.Objects
import kotlin.jvm.internal.Ref
import n1.MutableState
import org.maplibre.android.MapLibre
import q.ContractCallback
import s6.EdgeToEdgeCallback
import v1.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.navigation.AppRootContent

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var hostFragment: SavedStateHandleHolder? = null

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>>

    init {
        // Registration has to happen here in the constructor, because launchers registered once
        // the lifecycle reaches STARTED are rejected by the check below.
        addOnContextAvailableListener(StartupCallback(this))

        // Registro del lanzador de permisos antes de que la actividad llegue a STARTED
        val contract = ResultContract(2)
        val callback = ContractCallback(13)
        val registry = activityResultRegistry
        val lifecycle = this.lifecycle
        if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException(
                "LifecycleOwner " + this +
                    " is attempting to register while current state is " + lifecycle.currentState +
                    ". LifecycleOwners must call register before they are STARTED."
            )
        }
        permissionLauncher = registerForActivityResult(contract, callback)
    }

    /**
     * Hilt asks for the component through this method, which builds the manager on first use.
     */
    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * Wraps the platform factory with Hilt's activity factory so injected ViewModels can be
     * created through the default provider.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, base)
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking keeps the manager to a single instance across threads, and the
        // field is @Volatile so the second null check sees a published value.
        if (componentManager == null) synchronized(componentLock) { if (componentManager == null) componentManager = ActivityComponentManager(this) }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mantiene el splash en pantalla mientras el contenido lo indique
        val showSplash = Ref.BooleanRef()
        // The same BooleanRef goes to both the keep-on-screen condition and AppRootContent, so the
        // two share one flag that starts out true.
        showSplash.element = true
        val sdkInt = Build.VERSION.SDK_INT
        val splash = installSplashScreen()
        splash.setKeepOnScreenCondition(EdgeToEdgeCallback(3, showSplash))
        // installSplashScreen must run before the base onCreate, which is called inside
        // initViewModel, so these two lines cannot be swapped.
        initViewModel(savedInstanceState)
        MapLibre.getInstance(this)

        // ✅ Solicitar permiso de notificaciones si ya hay permiso de ubicación
        val fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Example: fine location denied, coarse granted, on API 33 launches the request. On API 32
        // nothing is asked, since POST_NOTIFICATIONS is a runtime permission only from TIRAMISU
        // onward.
        if ((fine == PackageManager.PERMISSION_GRANTED || coarse == PackageManager.PERMISSION_GRANTED) && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }

        // ✅ Inicializar UserSession
        UserSession.init(this)

        // ✅ Anti-captura de pantalla (FLAG_SECURE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Overlay hiding is only applied on API 31 and above.
        if (sdkInt >= Build.VERSION_CODES.S) {
            AndroidApiHelper.hideOverlayWindows(window)
        }

        val location: Location? = LocationService.lastLocation
        // The application context is stored so the service does not hold on to this activity.
        LocationService.appContext = applicationContext

        // ✅ Conectar el socket si hay sesión activa y token
        if (UserSession.securePrefs?.getBoolean("is_logged_in", false) == true) {
            // The socket connects only when the login flag is true and the token is non-empty; a
            // null securePrefs counts as logged out. Any exception from connect is swallowed so
            // startup still continues.
            val token = UserSession.jwtToken
            if (!token.isNullOrEmpty()) {
                try { SocketManager.connect() } catch (_: Exception) {}
            }
        }

        // Both flags fall back to false when securePrefs is null or the key is missing.
        val isSlen = UserSession.securePrefs?.getBoolean("is_logged_in", false) == true
        val termsAccepted = UserSession.securePrefs?.getBoolean("has_accepted_terms", false) == true

        val rootContent = AppRootContent(this, showSplash, isSlen, termsAccepted, 0)
        val content = ComposableLambda(1199307233, rootContent, true)
        val layoutParams: ViewGroup.LayoutParams = LayoutConstants.defaultLayoutParams

        // Reutiliza el ComposeView existente o crea uno nuevo con los owners del árbol de vistas
        val childAt = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        // If the content frame's first child is already a ComposeView, its content is replaced;
        // otherwise a new view is built and set as the content view.
        val existing = childAt as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            // Each of the three owner checks installs this activity only when the decor view has
            // none, so an owner that is already attached is kept.
            val decorView = window.decorView
            if (s0_2.g(decorView) == null) {
                s0_2.k(decorView, this)
            }
            if (s0_2.h(decorView) == null) {
                s0_2.l(decorView, this)
            }
            if (SavedStateViewTreeOwner.get(decorView) == null) {
                SavedStateViewTreeOwner.set(decorView, this)
            }
            setContentView(composeView, LayoutConstants.defaultLayoutParams)
        }
    }

    /**
     * hostFragment stays null when the application is not a GeneratedComponentManager, so the safe
     * call skips clearing in that case.
     */
    override fun onDestroy() { super.onDestroy(); hostFragment?.clear() }

    fun initViewModel(savedInstanceState: Bundle?) {
        // This is the only place the base onCreate is called, so onCreate must call this method
        // exactly once.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            hostFragment = holder
            // Creation extras are supplied only while the holder reports itself as invalid.
            if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    companion object {

        /** Read by the decompiled screens as a class-initialisation marker; its value is unused. */
        const val DEFAULT_MODE = 0

        // Antepone la pantalla legal o la de foto de perfil si el usuario las tiene pendientes
        @JvmStatic
        fun routeForScreen(route: String): String {
            // Example: with userId "42", legal_ok_user "42" and foto_falta_user "42", route "map"
            // becomes "foto_perfil/map". If legal_ok_user is anything else, or userId is null, the
            // result is "legal_gate/map".
            val userId = UserSession.userId
            val legalAccepted = if (userId == null) {
                false
            } else {
                UserSession.securePrefs?.getString("legal_ok_user", null) == userId
            }
            if (legalAccepted) {
                val currentUser = UserSession.userId
                var photoMissing = false
                if (currentUser != null) {
                    photoMissing = UserSession.securePrefs?.getString("foto_falta_user", null) == currentUser
                }
                return if (photoMissing) "foto_perfil/" + route else route
            }
            return "legal_gate/" + route
        }

        @JvmStatic
        fun updateMutableState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        // Ruta inicial según el tipo de usuario y la aprobación del conductor
        @JvmStatic
        fun resolveUserRoute(requestedRole: String): String {
            // A missing key defaults to "passenger". A stored driver always gets "driver" or
            // "pending_approval", whatever requestedRole is. Example: a passenger requesting
            // "driver" gets "driver_registration", and any other request gets "map". A null
            // securePrefs skips both driver checks.
            val userType = UserSession.securePrefs?.getString("user_type", "passenger")
            if (userType == "driver" && UserSession.isApproved) {
                return "driver"
            }
            if (userType == "driver" && !UserSession.isApproved) {
                return "pending_approval"
            }
            if (requestedRole == "driver") {
                return "driver_registration"
            }
            return "map"
        }
    }
}
