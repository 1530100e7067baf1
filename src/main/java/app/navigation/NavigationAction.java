/*
 * Bundles many navigation callbacks in one class, chosen by the index fixed at construction and
 * dispatched by the switch in invoke. The cases fall into a few kinds: popping the back stack,
 * opening a fixed route, clearing the session and returning to "welcome", recording a choice in
 * UserSession before navigating, and starting a network user check. Within this class only
 * "driver" and "shared_ride" go through MainActivity.routeForScreen. Where a MultiActionLambda is
 * passed, it is the navigation options builder, and each index sets up its own variant. Every path
 * returns Unit, including those that do nothing.
 */
package app.navigation;

import com.tordaren.MainActivity;
import com.tordaren.network.RetrofitClient;
import com.tordaren.ui.components.MultiActionLambda;
import com.tordaren.utils.UserSession;

import app.flow2.CheckUserCallback;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import o5.d_2;
import o5.e_2;

public final class NavigationAction implements Function0<Unit> {
    public final int index;
    public final NavHostController navigator;

    public NavigationAction(NavHostController navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        Unit unit = jb.l_2.a;
        NavHostController navigator = this.navigator;
        switch (i) {
            // Logout: clearSession, then setLoggedIn(false), then "welcome". Cases 6, 17 and 27
            // repeat this and differ only in the option lambda.
            case 0:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    // getClass() only touches the singleton and discards the result; the static
                    // UserSession calls that follow do the work.
                    UserSession.INSTANCE.getClass();
                    UserSession.clearSession();
                    UserSession.setLoggedIn(false);
                    navigator.navigate("welcome", (Function1) new MultiActionLambda(23));
                    return unit;
                }

            // Cases 1, 2, 12 to 16, 18 and 21 to 24 all just pop the back stack. popBackStack's
            // boolean result, false when nothing could be popped, is ignored.
            case 1:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 2:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            // The terms flag is written only when securePrefs is non-null; with null prefs nothing
            // is stored, but navigation to "welcome" still happens.
            case 3:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    e_2 prefs = UserSession.securePrefs;
                    if (prefs != null) {
                        d_2 editor = (d_2) prefs.edit();
                        editor.putBoolean("has_accepted_terms", true);
                        editor.apply();
                    }

                    navigator.navigate("welcome", (Function1) new MultiActionLambda(5));
                    return unit;
                }

            // checkUser is called only for a non-null, non-empty stored email, and the call is
            // queued with a CheckUserCallback that holds the navigator for when the response
            // returns. With no email this case does nothing.
            case 4:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    String email = UserSession.getUserEmail();
                    if (email != null && email.length() != 0) {
                        RetrofitClient.INSTANCE.getInstance().checkUser(email).enqueue(new CheckUserCallback(navigator));
                        return unit;
                    }

                    return unit;
                }

            case 5:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("driver_docs");
                    return unit;
                }

            case 6:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.clearSession();
                    UserSession.setLoggedIn(false);
                    navigator.navigate("welcome", (Function1) new MultiActionLambda(20));
                    return unit;
                }

            case 7:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("history");
                    return unit;
                }

            // Traced: account type "driver" with approval gives "driver"; "driver" without
            // approval gives "pending_approval"; any other type gives "driver_registration",
            // whatever isApproved returns.
            case 8:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    // Approved drivers go to the driver screen, unapproved ones wait, others register
                    String route = !UserSession.getAccountType().equals("driver") || !UserSession.isApproved() ? UserSession.getAccountType().equals("driver") ? "pending_approval" : "driver_registration" : "driver";
                    // The user type becomes "driver" for the "driver" and "pending_approval"
                    // outcomes only; a user sent to registration keeps the current type.
                    if (!route.equals("driver_registration")) {
                        UserSession.setUserType("driver");
                    }

                    NavHostController controller = navigator;
                    // Only the plain "driver" result is mapped through routeForScreen; the other
                    // two routes are used exactly as written.
                    if (route.equals("driver")) {
                        route = MainActivity.routeForScreen(route);
                    }

                    controller.navigate(route, (Function1) new MultiActionLambda(14));
                    return unit;
                }

            // Unlike the other logout cases, this one clears the session without calling
            // setLoggedIn(false).
            case 9:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.clearSession();
                    navigator.navigate("welcome", (Function1) new MultiActionLambda(15));
                    return unit;
                }

            case 10:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("profile_settings");
                    return unit;
                }

            // Cases 11 and 26 are identical: they open the routeForScreen form of "shared_ride"
            // with no options builder.
            case 11:
                navigator.navigate(MainActivity.routeForScreen("shared_ride"));
                return unit;

            case 12:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 13:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 14:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 15:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 16:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 17:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.clearSession();
                    UserSession.setLoggedIn(false);
                    navigator.navigate("welcome", (Function1) new MultiActionLambda(9));
                    return unit;
                }

            case 18:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 19:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("privacy");
                    return unit;
                }

            case 20:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("forgot_password");
                    return unit;
                }

            case 21:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 22:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 23:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            case 24:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.popBackStack();
                    return unit;
                }

            // The approval flag is set before navigating, and the target is the routeForScreen
            // form of "driver" rather than the raw route.
            case 25:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.setApproved(true);
                    navigator.navigate(MainActivity.routeForScreen("driver"), (Function1) new MultiActionLambda(24));
                    return unit;
                }

            case 26:
                navigator.navigate(MainActivity.routeForScreen("shared_ride"));
                return unit;

            case 27:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.clearSession();
                    UserSession.setLoggedIn(false);
                    navigator.navigate("welcome", (Function1) new MultiActionLambda(12));
                    return unit;
                }

            // Sets the user type to passenger, then branches on the stored email: a non-empty
            // email opens "map", and a null or empty one opens "user_registration", each with its
            // own option lambda.
            case 28:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    UserSession.INSTANCE.getClass();
                    UserSession.setUserType("passenger");
                    String email = UserSession.getUserEmail();
                    if (email != null && email.length() != 0) {
                        navigator.navigate("map", (Function1) new MultiActionLambda(26));
                        return unit;
                    }

                    navigator.navigate("user_registration", (Function1) new MultiActionLambda(25));
                    return unit;
                }

            // Every index not matched above, including negatives and values above 28, opens
            // "driver_settings"; no index is rejected.
            default:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("driver_settings");
                    return unit;
                }
        }
    }
}
