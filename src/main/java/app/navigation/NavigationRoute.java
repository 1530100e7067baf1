package app.navigation;

import com.tordaren.MainActivity;
import com.tordaren.ui.components.MultiActionLambda;

import k5.b0_2;

/**
 * Runs one fixed navigation chosen by index, and always returns the unit value.
 */
public final class NavigationRoute implements wb.a_2 {
    public final int index;
    public final b0_2 navigator;

    /**
     * Indexes 0–6 have their own routes. Any other index opens auth with lambda 21.
     */
    public NavigationRoute(b0_2 navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Object a() {
        int i = this.index;
        jb.l_2 unit = jb.l_2.a;
        b0_2 navigator = this.navigator;
        switch (i) {
            case 0:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    b0_2.j(navigator, "topup", null, 6);
                    return unit;
                }
            case 1:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    b0_2.j(navigator, "payment_methods", null, 6);
                    return unit;
                }
            case 2:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    b0_2.j(navigator, "profile_settings", null, 6);
                    return unit;
                }
            case 3:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    b0_2.j(navigator, "driver_docs", null, 6);
                    return unit;
                }
            case 4:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.h("auth", new MultiActionLambda(22));
                    return unit;
                }
            case 5:
                // Indexes 5 and 6 go through routeForScreen. Index 6 first passes "driver" through
                // resolveUserRoute.
                navigator.h(MainActivity.routeForScreen("map"), new MultiActionLambda(6));
                return unit;
            case 6:
                navigator.h(MainActivity.routeForScreen(MainActivity.resolveUserRoute("driver")), new MultiActionLambda(11));
                return unit;
            default:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    navigator.h("auth", new MultiActionLambda(21));
                    return unit;
                }
        }
    }
}
