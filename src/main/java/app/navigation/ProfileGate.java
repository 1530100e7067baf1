/*
 * Implements ic.e_2 through o, which ignores both of its arguments and returns the same Unit value
 * as the other callbacks. Index 0 sets the photo-missing flag and opens "foto_perfil/back"; any
 * other index clears legal acceptance and opens "legal_gate/back". Each branch changes the
 * UserSession flag first and only then looks at the current back-stack entry. As a result, the
 * flag changes even when no navigation follows.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.coroutines.Continuation;
import com.tordaren.utils.UserSession;

import androidx.navigation.NavHostController;

public final class ProfileGate implements ic.e_2 {
    public final int index;
    public final NavHostController navigator;

    public ProfileGate(NavHostController navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Object o(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                {
                    UserSession.INSTANCE.getClass();
                    UserSession.setPhotoMissingFlag(true);
                    NavHostController navController = this.navigator;
                    // The route stays null when the back stack has no current entry or the
                    // destination has none; in that case nothing is opened, and only the flag
                    // update has taken effect.
                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                    NavDestination destination;
                    String route;
                    if (entry != null && (destination = entry.getDestination()) != null) {
                        route = destination.getRoute();
                    } else {
                        route = null;
                    }
                    // Only open the screen when it is not already the current destination
                    if (route != null && !ec.o_2.n(false, route, "foto_perfil")) {
                        navController.navigate("foto_perfil/back");
                    }
                    return jb.l_2.a;
                }
            default:
                {
                    UserSession.INSTANCE.getClass();
                    UserSession.setLegalAccepted(false);
                    NavHostController navController = this.navigator;
                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                    NavDestination destination;
                    String route;
                    if (entry != null && (destination = entry.getDestination()) != null) {
                        route = destination.getRoute();
                    } else {
                        route = null;
                    }
                    // This is the same guard as in case 0, with "legal_gate" as the destination
                    // that is compared and skipped.
                    if (route != null && !ec.o_2.n(false, route, "legal_gate")) {
                        navController.navigate("legal_gate/back");
                    }
                    return jb.l_2.a;
                }
        }
    }
}
