/*
 * Draws the action section only when the screen is idle. On the skip path it returns at once.
 * Otherwise it evaluates six state checks and, only if all of them pass, calls ActionSection with
 * a BottomBarContent built from fourteen of the captured fields. The constructor only stores the
 * fields, and this method only reads them.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.ActionSectionKt;

// ✅ Sección de acciones que solo se muestra cuando ningún estado de la pantalla la oculta.
public final class ConditionalSection implements wb.e_2 {
    public final n1.w0_2 showLoadingState;

    public final n1.w0_2 showErrorState;

    /**
     * Declared as n1.t0_2 but cast to n1.z0_2 in f, so the object given here must also be an
     * n1.z0_2 or that cast throws ClassCastException.
     */
    public final n1.t0_2 listState;

    public final n1.w0_2 isRefreshingState;

    public final n1.w0_2 addressState;

    public final n1.w0_2 nearbyState;

    public final wb.a_2 onRetry;

    public final fc.w_2 scope;

    public final l1.w4_2 navigator;

    public final x1.r_2 dataSource;

    public final n1.w0_2 routeState;

    public final n1.w0_2 pickupState;

    public final n1.w0_2 vehicleState;

    public final n1.w0_2 driverState;

    public final n1.w0_2 priceState;

    public final n1.w0_2 ratingState;

    public final n1.w0_2 extraState;

    /**
     * Three parameter names differ from their fields: coroutineScope goes to scope, appNavigator
     * to navigator and extra to extraState.
     */
    public ConditionalSection(
            n1.w0_2 showLoadingState,
            n1.w0_2 showErrorState,
            n1.t0_2 listState,
            n1.w0_2 isRefreshingState,
            n1.w0_2 addressState,
            n1.w0_2 nearbyState,
            wb.a_2 onRetry,
            fc.w_2 coroutineScope,
            l1.w4_2 appNavigator,
            x1.r_2 dataSource,
            n1.w0_2 routeState,
            n1.w0_2 pickupState,
            n1.w0_2 vehicleState,
            n1.w0_2 driverState,
            n1.w0_2 priceState,
            n1.w0_2 ratingState,
            n1.w0_2 extra) {
        this.showLoadingState = showLoadingState;
        this.showErrorState = showErrorState;
        this.listState = listState;
        this.isRefreshingState = isRefreshingState;
        this.addressState = addressState;
        this.nearbyState = nearbyState;
        this.onRetry = onRetry;
        this.scope = coroutineScope;
        this.navigator = appNavigator;
        this.dataSource = dataSource;
        this.routeState = routeState;
        this.pickupState = pickupState;
        this.vehicleState = vehicleState;
        this.driverState = driverState;
        this.priceState = priceState;
        this.ratingState = ratingState;
        this.extraState = extra;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        n1.o_2 $composer = (n1.o_2) p1;
        int $dirty = ((Number) p2).intValue();

        // Skips only when the low two bits of the second argument equal 2 and $composer.E()
        // returns true; for example 6 (binary 110) gives 2 and can skip, while 7 gives 3 and never
        // does.
        boolean skipping = ($dirty & 3) == 2 && $composer.E();

        if (skipping) {
            $composer.Q();
            // This early return bypasses the $composer.s(false) call at the end.
            return jb.l_2.a;
        } else if (!((Boolean) showLoadingState.getValue())
                && !((Boolean) showErrorState.getValue())
                && ((n1.z0_2) listState).h() == 0.0
                && !((Boolean) isRefreshingState.getValue())
                && !RideRequestUi.isRideRequested(this.addressState)
                && !RideRequestUi.isPickingOrigin(this.nearbyState)) {
            // Reached only when nothing is loading or failing, listState's h() is exactly 0.0,
            // nothing is refreshing and neither isRideRequested nor isPickingOrigin holds. Each
            // branch calls V with its own key, and both fall through to the single s(false) below.
            $composer.V(66789461);

            ActionSectionKt.ActionSection(v1.f_2.b($composer, -1543485795, new BottomBarContent(
                    onRetry, scope, navigator, dataSource, addressState, routeState,
                    pickupState, vehicleState, driverState, priceState, ratingState,
                    listState, showErrorState, extraState)), $composer, 6);
        } else {
            $composer.V(23692145);
        }

        $composer.s(false);
        return jb.l_2.a;
    }
}
