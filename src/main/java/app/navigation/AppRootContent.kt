/*
 * Supplies the root composable content as a function of a composer and an Int of change flags, and
 * kind chooses one of three bodies. Kind 0, built by the first constructor, wraps a kind 1 copy of
 * itself in AppTheme.Theme. Kind 1 creates the nav controller and remembers the login, name,
 * email, role, start-route and location-permission holders. It also attaches the activity,
 * location and login effects, then composes ComposeScreenContent with all of these. Any other
 * kind, which the second constructor always produces, composes LecturaDocumento for a LecturaIA.
 * target and stateRef are typed Any and cast per kind, so each kind must come from the constructor
 * that stores the matching objects.
 */
package app.navigation

import android.content.Context
import com.tordaren.MainActivity
import com.tordaren.network.LecturaIA
import com.tordaren.ui.LecturaDocumento
import com.tordaren.ui.composeWith
import n1.*
import com.tordaren.utils.UserSession
import effects.ActivityNavEffect
import flags.StateFlagEffect
import java.util.Arrays
import sync.RefSyncEffect
import app.theme.AppTheme

/**
 * Composable content for the main activity (theme, navigation setup and start route)
 * and for the LecturaIA status view.
 */
class AppRootContent : (Any?, Any?) -> Any? {
    /**
     * Selects the body in invoke. Kind 0 is the themed wrapper, kind 1 the navigation content, and
     * any other value the LecturaIA view.
     */
    val kind: Int
    /**
     * Holds the MainActivity for kinds 0 and 1 and the LecturaIA otherwise. It is cast on every
     * call, so a mismatched kind throws ClassCastException.
     */
    val target: Any
    /**
     * For kinds 0 and 1 this holds the BooleanRef, which RefSyncEffect receives together with the
     * login state. For the LecturaIA view it holds the producer lambda.
     */
    val stateRef: Any
    /**
     * loggedIn and welcomeSeen pick the start route in kind 1 and are passed unchanged to
     * LecturaDocumento in the other branch.
     */
    val loggedIn: Boolean
    val welcomeSeen: Boolean

    /**
     * Used for kinds 0 and 1. Kind 0 builds its kind 1 child through this same constructor,
     * copying every field.
     */
    constructor(
        activity: MainActivity,
        ref: kotlin.jvm.internal.Ref.BooleanRef,
        loggedIn: Boolean,
        welcomeSeen: Boolean,
        kind: Int
    ) {
        this.kind = kind
        this.target = activity
        this.stateRef = ref
        this.loggedIn = loggedIn
        this.welcomeSeen = welcomeSeen
    }

    constructor(
        loggedIn: Boolean,
        welcomeSeen: Boolean,
        ia: LecturaIA,
        producer: () -> Any?,
        kind: Int
    ) {
        // This constructor always builds the LecturaIA view, whatever kind is passed.
        this.kind = 2
        this.loggedIn = loggedIn
        this.welcomeSeen = welcomeSeen
        this.target = ia
        this.stateRef = producer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val ref = stateRef as kotlin.jvm.internal.Ref.BooleanRef
                val composer = p1 as n1.o_2
                val changed = p2 as Int
                val defaultMode = MainActivity.DEFAULT_MODE
                // The body runs when the low two bits of changed are not 2, or when composer.E()
                // is false; otherwise composer.Q() is called instead. For changed = 6, 6 and 3 is
                // 2, so the outcome depends on E(). For changed = 0 the body always runs. Kind 1
                // uses the same gate.
                if ((changed and 3) != 2 || !composer.E()) {
                    // The theme receives a kind 1 copy with the same activity, ref and flags, so
                    // kind 0 adds only the outer layer.
                    AppTheme.Theme(
                        v1.f_2.b(
                            composer,
                            -2132637286,
                            AppRootContent(activity, ref, loggedIn, welcomeSeen, 1)
                        ),
                        composer,
                        6
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }

            1 -> {
                val keyTag = n1.o0_2.O
                val activity = target as MainActivity
                val ref = stateRef as kotlin.jvm.internal.Ref.BooleanRef
                val composer = p1 as n1.o_2
                val changed = p2 as Int
                val defaultMode = MainActivity.DEFAULT_MODE
                if ((changed and 3) != 2 || !composer.E()) {
                    // navArgs and its zero-length copy are both empty. This leaves the
                    // context-based factory and the createNavController lambda as the only inputs
                    // to d8.r0_2.b that vary.
                    val navArgs = emptyArray<androidx.navigation.Navigator<out androidx.navigation.NavDestination>>()
                    composer.V(-312215566)
                    val context = composer.l(v2.q0_2.b) as Context
                    val inputs = Arrays.copyOf(navArgs, 0)
                    val factory = a3.n_2(14, context)
                    val navController = d8.r0_2.b(
                        inputs,
                        u2.u_2(l5.o_2.K, 5, factory),
                        { a3.n_2.createNavController(context) },
                        composer,
                        4
                    ) as k5.b0_2

                    // Every remembered holder follows one pattern. The value read back is compared
                    // with the n1.k_2.a marker, and only on a match is a new holder built and
                    // passed to composer.h0; otherwise the stored object is cast and reused. The
                    // login state starts as true.
                    var current = b.b_2.k(composer, false, 1849434622)
                    val empty = n1.k_2.a
                    if (current == empty) {
                        current = n1.p_2.J(true, keyTag)
                        composer.h0(current)
                    }
                    val loggedInState = current as n1.w0_2<Boolean>
                    composer.s(false)

                    composer.V(-1633490746)
                    // The effect is rebuilt when composer.i reports true for either activity or
                    // navController. The or operator, unlike ||, evaluates both sides, so i runs
                    // for both objects on every pass.
                    val dependencyA = composer.i(activity)
                    val dependencyB = composer.i(navController)
                    val dependent = dependencyA or dependencyB
                    current = composer.M()
                    if (dependent || current == empty) {
                        current = ActivityNavEffect(activity, navController, null, 21)
                        composer.h0(current)
                    }
                    val effect = current as (Any?, Any?) -> Any?
                    composer.s(false)
                    n1.p_2.g(Unit, composer, effect)

                    composer.V(1849434622)
                    current = composer.M()
                    if (current == empty) {
                        // Name and email start empty and role starts as passenger; all three
                        // holders are handed to ComposeScreenContent.
                        current = n1.p_2.J("", keyTag)
                        composer.h0(current)
                    }
                    val nameState = current as n1.w0_2<String>

                    current = b.b_2.k(composer, false, 1849434622)
                    if (current == empty) {
                        current = n1.p_2.J("", keyTag)
                        composer.h0(current)
                    }
                    val emailState = current as n1.w0_2<String>

                    current = b.b_2.k(composer, false, 1849434622)
                    if (current == empty) {
                        current = n1.p_2.J("passenger", keyTag)
                        composer.h0(current)
                    }
                    val roleState = current as n1.w0_2<String>

                    // Two LocationServiceStarter effects follow, kind 0 and kind 1, and each is
                    // rebuilt when the navController check returns true. Kind 0 passes a
                    // ProfileGate to LocationService.undenaryRateLimiter, and kind 1 passes one to
                    // nonaryRateLimiter.
                    val registerDependency = q0.n0_2.n(composer, false, 5004770, navController)
                    current = composer.M()
                    if (registerDependency || current == empty) {
                        current = LocationServiceStarter(navController, 0)
                        composer.h0(current)
                    }
                    val registerEffect = current as (Any?, Any?) -> Any?
                    composer.s(false)
                    n1.p_2.g(Unit, composer, registerEffect)

                    composer.V(5004770)
                    val routeDependency = composer.i(navController)
                    current = composer.M()
                    if (routeDependency || current == empty) {
                        current = LocationServiceStarter(navController, 1)
                        composer.h0(current)
                    }
                    val routeEffect = current as (Any?, Any?) -> Any?
                    composer.s(false)
                    n1.p_2.g(Unit, composer, routeEffect)

                    // Unlike the other effects, this one gets the current login value as its first
                    // argument instead of Unit, plus the ref and the login state.
                    n1.p_2.g(
                        loggedInState.value as Boolean,
                        composer,
                        RefSyncEffect(ref, loggedInState, null)
                    )

                    composer.V(1849434622)
                    current = composer.M()
                    if (current == empty) {
                        // The start route is computed only when the stored value is the marker.
                        // When not logged in, it is welcome if welcomeSeen is true and terms
                        // otherwise, used as is. When logged in, user_type is read from
                        // securePrefs, defaulting to passenger, and it is null if securePrefs is
                        // null. A driver then gets driver or pending_approval according to
                        // UserSession.isApproved, anything else gets map, and the result goes
                        // through MainActivity.routeForScreen. Example: loggedIn false with
                        // welcomeSeen true gives welcome.
                        val startRoute = if (!loggedIn) {
                            if (welcomeSeen) "welcome" else "terms"
                        } else {
                            val userType = UserSession.securePrefs?.getString(
                                "user_type",
                                "passenger"
                            )
                            val route = when (userType) {
                                "driver" -> if (UserSession.isApproved) "driver" else "pending_approval"
                                else -> "map"
                            }
                            MainActivity.routeForScreen(route)
                        }
                        current = startRoute
                        composer.h0(current)
                    }
                    val startDestination = current as String

                    current = b.b_2.k(composer, false, 5004770)
                    if (current == empty) {
                        current = StateFlagEffect(loggedInState, null, 1)
                        composer.h0(current)
                    }
                    val routeSyncEffect = current as (Any?, Any?) -> Any?
                    composer.s(false)
                    n1.p_2.g(Unit, composer, routeSyncEffect)

                    composer.V(1849434622)
                    current = composer.M()
                    if (current == empty) {
                        // The stored flag is false when w3.h.a returns 0 for either the fine or
                        // the coarse location permission. It is true only when both calls return
                        // nonzero.
                        val hasPermission =
                            !(w3.h.a(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) == 0 || w3.h.a(
                                activity,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) == 0)
                        current = n1.p_2.J(hasPermission, keyTag)
                        composer.h0(current)
                    }
                    val locationPermissionState = current as n1.w0_2<Boolean>
                    composer.s(false)

                    // While the login state holds true, only composer.V and composer.s run and no
                    // screen is composed. The screen content below is composed only while the
                    // state is false.
                    if (loggedInState.value as Boolean) {
                        composer.V(2049297000)
                        composer.s(false)
                    } else {
                        // The snackbar flag starts false and is remembered in the same way as the
                        // other holders.
                        current = q0.n0_2.g(2060329714, 1849434622, composer)
                        if (current == empty) {
                            current = n1.p_2.J(false, keyTag)
                            composer.h0(current)
                        }
                        val snackbarState = current as n1.w0_2<Boolean>
                        composer.s(false)

                        // ComposeScreenContent gets the activity, the nav controller, the stored
                        // start route and the remembered holders, so everything beneath it shares
                        // those objects.
                        l1.o4_2.g(
                            null,
                            null,
                            null,
                            v1.f_2.b(
                                composer,
                                1783825227,
                                ComposeScreenContent(
                                    activity,
                                    navController,
                                    startDestination,
                                    snackbarState,
                                    roleState,
                                    nameState,
                                    emailState,
                                    locationPermissionState
                                )
                            ),
                            composer,
                            3072,
                            7
                        )
                        composer.s(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            else -> {
                // This branch is reached with kind 2 from the second constructor, where target and
                // stateRef hold the LecturaIA and the producer.
                val ia = target as LecturaIA
                val producer = stateRef as () -> Any?
                val composer = p1 as n1.o_2
                p2 as Int
                // p2 is cast but not passed on; the reading view is composed with this composer.
                val nextChanged = n1.p_2.U(1)
                // Generic casts are unchecked, so LecturaDocumento receives the producer lambda
                // object as stored, typed as () -> Unit.
                composeWith(composer) { LecturaDocumento(loggedIn, welcomeSeen, ia, producer as () -> Unit) }
                return Unit
            }
        }
    }
}
