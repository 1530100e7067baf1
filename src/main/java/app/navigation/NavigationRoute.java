/*
 * Another index-selected navigation callback. Indices 0 to 3 open fixed routes with default
 * options, and 4 opens "auth" with its own option lambda. Indices 5 and 6 resolve their target
 * through MainActivity helpers before navigating. Any other index also opens "auth", but with a
 * different option lambda than index 4.
 */
package app.navigation;

import com.tordaren.MainActivity;
import com.tordaren.ui.components.MultiActionLambda;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationRoute implements Function0<Unit> {
    public final int index;
    public final NavHostController navigator;

    public NavigationRoute(NavHostController navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        Unit unit = jb.l_2.a;
        NavHostController navigator = this.navigator;
        switch (i) {
            case 0:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("topup");
                    return unit;
                }
            case 1:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("payment_methods");
                    return unit;
                }
            case 2:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("profile_settings");
                    return unit;
                }
            case 3:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("driver_docs");
                    return unit;
                }
            case 4:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("auth", (Function1) new MultiActionLambda(22));
                    return unit;
                }
            case 5:
                navigator.navigate(MainActivity.routeForScreen("map"), (Function1) new MultiActionLambda(6));
                return unit;
            case 6:
                // The route is resolved in two steps: resolveUserRoute("driver") picks a route
                // name, then routeForScreen maps it, so the final target depends on both
                // MainActivity helpers.
                navigator.navigate(MainActivity.routeForScreen(MainActivity.resolveUserRoute("driver")), (Function1) new MultiActionLambda(11));
                return unit;
            // Negative indices and any index above 6 land here.
            default:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.navigate("auth", (Function1) new MultiActionLambda(21));
                    return unit;
                }
        }
    }
}
