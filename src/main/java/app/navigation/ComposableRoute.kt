/*
 * Supplies the content of one navigation destination as a composable lambda over the animated
 * scope and back-stack entry, with index choosing which screen it draws. The host controller and a
 * shared MutableState are captured at construction. Each screen gets callbacks built from the
 * controller, and the system back gesture on each one writes true into the shared state rather
 * than navigating. The four-argument invoke lets the host call the object as a plain function by
 * running the composable invoke in the composer it is given.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tordaren.ui.PassengerHomeScreen
import com.tordaren.ui.PerfilAuditoriaScreen
import com.tordaren.ui.DriverHomeScreen
import com.tordaren.ui.DriverRegistrationScreen
import com.tordaren.ui.PhotoScreen
import com.tordaren.ui.showConsentScreen
import com.tordaren.ui.composeWith
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.platform.LocalContext
import com.tordaren.MainActivity
import com.tordaren.ui.components.PermissionActions

/**
 * One instance per destination; index is fixed for its lifetime, so the branch taken never changes
 * across recompositions.
 */
class ComposableRoute(stateHolder: NavHostController, navigator: MutableState<Any?>, index: Int) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    val index: Int
    val stateHolder: NavHostController
    val navigator: MutableState<Any?>

    @Composable
    override fun invoke(
        a: AnimatedContentScope,
        b: NavBackStackEntry
    ) {
        // Indices 0 through 4 each pick a specific screen; any other value, negative ones
        // included, falls through to the audit profile screen.
        when (index) {
            0 -> {
                // The entry's "next" argument is passed to NavClickAction, or "map" when the entry
                // has no arguments or no such key.
                val next = b.arguments?.getString("next") ?: "map"
                // Back opens the exit confirmation instead of popping the back stack. Every branch
                // does the same.
                BackHandler(onBack = { navigator.value = true })
                // Declining pops only this entry; if there is nothing to pop, popBackStack returns
                // false and the screen stays.
                showConsentScreen(onAccept = NavClickAction(next, stateHolder, 1), onDecline = { stateHolder.popBackStack() })
            }

            1 -> {
                // Same argument rule as branch 0; taking the photo builds NavClickAction with 0 as
                // its last argument instead of 1.
                val next = b.arguments?.getString("next") ?: "map"
                BackHandler(onBack = { navigator.value = true })
                PhotoScreen(onTakePhoto = NavClickAction(next, stateHolder, 0), onResetPhoto = { stateHolder.popBackStack() })
            }

            2 -> {
                BackHandler(onBack = { navigator.value = true })
                // Requires the composition's context to be the MainActivity itself; any other
                // context, such as a wrapper, makes this cast throw ClassCastException.
                val activity = LocalContext.current as MainActivity
                // Each callback is remembered with the controller as key, so recomposition reuses
                // the same instances and new ones are built only when a different controller
                // arrives. This keeps the screen's parameters stable between frames.
                PassengerHomeScreen(
                    remember(stateHolder) { NavControllerConsumer(stateHolder, 0) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 7) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 8) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 9) },
                    remember(stateHolder) { NavControllerBiConsumer(stateHolder, 0) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 10) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 11) },
                    // "Eliminar cuenta" ends as the privacy screen's deletion does (MainNavContent 0).
                    remember(stateHolder) { PermissionActions(activity, 3, stateHolder) as () -> Unit },
                )
            }

            3 -> {
                BackHandler(onBack = { navigator.value = true })

                // Arguments are positional; the seventh slot opens the trip history (the driver's trip
                // summary), and the null fills the eighth.
                DriverHomeScreen(
                    remember(stateHolder) { NavControllerAction(stateHolder, 27) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 28) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 29) },
                    remember(stateHolder) { NavControllerConsumer(stateHolder, 1) },
                    remember(stateHolder) { NavControllerBiConsumer(stateHolder, 2) as (Int, String) -> Unit },
                    remember(stateHolder) { NavControllerCallback(stateHolder, 0) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 7) },
                    null,
                    remember(stateHolder) { NavControllerCallback(stateHolder, 1) },
                    remember(stateHolder) { NavControllerCallback(stateHolder, 2) },
                    remember(stateHolder) { NavControllerCallback(stateHolder, 3) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 26) }
                )
            }

            4 -> {
                BackHandler(onBack = { navigator.value = true })
                // Going back pops this entry. "Modo conductor" came here clearing the back stack, so
                // completing goes on as that action does (now to pending_approval).
                DriverRegistrationScreen(onRegistrationComplete = NavigationAction(stateHolder, 8), onBack = { stateHolder.popBackStack() })
            }

            else -> {
                BackHandler(onBack = { navigator.value = true })
                // The three callbacks use NavControllerAction codes 4 to 6, which no other screen
                // in this class passes.
                PerfilAuditoriaScreen(
                    remember(stateHolder) { NavControllerAction(stateHolder, 4) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 5) },
                    remember(stateHolder) { NavControllerAction(stateHolder, 6) }
                )
            }
        }
    }

    /**
     * The entry point the navigation host calls (Function4.invoke with the composer and changed
     * flags): the Compose compiler gives this class no such erased method of its own.
     */
    fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The host must pass an AnimatedContentScope, a NavBackStackEntry and a Composer; any
        // other type throws ClassCastException. Unit is returned to fill Function4's Any? result.
        composeWith(composer as androidx.compose.runtime.Composer) { invoke(scope as AnimatedContentScope, entry as NavBackStackEntry) }
        return Unit
    }

    /**
     * The fields are declared without initializers, so this block is what assigns them, during
     * construction and before any invoke can read index.
     */
    init {
        this.index = index
        this.navigator = navigator
        this.stateHolder = stateHolder
    }
}
