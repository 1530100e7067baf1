package app.navigation;

import com.tordaren.utils.UserSession;

import k5.b0_2;

/**
 * Sets a session flag, then opens a gate screen unless that screen is already current.
 */
public final class ProfileGate implements ic.e_2 {
    public final int index;
    public final b0_2 navigator;

    public ProfileGate(b0_2 navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Object o(Object obj, nb.c_2 continuation) {
        switch (this.index) {
            case 0:
                {
                    UserSession.INSTANCE.getClass();
                    // The flag is set even when the navigation below is skipped.
                    UserSession.setPhotoMissingFlag(true);
                    b0_2 navController = this.navigator;
                    k5.k_2 entry = (k5.k_2) navController.g.l();
                    k5.w_2 destination;
                    String route;
                    // With no current back stack entry or destination, route stays null and no
                    // navigation happens.
                    if (entry != null && (destination = entry.L) != null) {
                        route = destination.Q;
                    } else {
                        route = null;
                    }
                    // Only open the screen when it is not already the current destination
                    if (route != null && !ec.o_2.n(false, route, "foto_perfil")) {
                        b0_2.j(navController, "foto_perfil/back", null, 6);
                    }
                    return jb.l_2.a;
                }
            default:
                {
                    UserSession.INSTANCE.getClass();
                    // Legal acceptance is cleared before the route check, so it stays cleared even
                    // when no navigation follows.
                    UserSession.setLegalAccepted(false);
                    b0_2 navController = this.navigator;
                    k5.k_2 entry = (k5.k_2) navController.g.l();
                    k5.w_2 destination;
                    String route;
                    if (entry != null && (destination = entry.L) != null) {
                        route = destination.Q;
                    } else {
                        route = null;
                    }
                    if (route != null && !ec.o_2.n(false, route, "legal_gate")) {
                        b0_2.j(navController, "legal_gate/back", null, 6);
                    }
                    return jb.l_2.a;
                }
        }
    }
}
