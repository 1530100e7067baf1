/*
 * Composable body that skips all work when Compose allows it. Otherwise, unless the tab state
 * holds SHARED, it builds a screen through l1.t0_2.b from three slot lambdas: a MapOverlayLambda
 * over context and both location states, a ComposeLambdaSwitch2 over routeMap and sheetState, and
 * a TopBarOrDropdownContent over bottomBar, rideSelector and selectedRide. For SHARED it only
 * opens and closes a group with a different key, drawing nothing.
 */
package com.tordaren.ui;

import android.content.Context;

public final class SharedStateContent implements wb.e_2 {
    public final n1.w0_2 tripMode;
    public final Context context;
    public final n1.w0_2 departure;
    public final n1.w0_2 destination;
    public final fc.w_2 routeMap;
    public final l1.w4_2 sheetState;
    public final wb.e_2 bottomBar;
    public final wb.a_2 rideSelector;
    public final n1.w0_2 selectedRide;

    public SharedStateContent(n1.w0_2 parcelableSnapshotMutableState, Context context, n1.w0_2 parcelableSnapshotMutableState2, n1.w0_2 parcelableSnapshotMutableState3, fc.w_2 coroutineScope, l1.w4_2 appNavigator, wb.e_2 bottomBar, wb.a_2 rideSelector, n1.w0_2 parcelableSnapshotMutableState5) {
        this.tripMode = parcelableSnapshotMutableState;
        this.context = context;
        this.departure = parcelableSnapshotMutableState2;
        this.destination = parcelableSnapshotMutableState3;
        this.routeMap = coroutineScope;
        this.sheetState = appNavigator;
        this.bottomBar = bottomBar;
        this.rideSelector = rideSelector;
        this.selectedRide = parcelableSnapshotMutableState5;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = DriverTripUi.ZERO;
        // The body is bypassed only when bits 0–1 of the changed mask equal 2 and composer.E() is
        // true; for example, a mask of 2 can qualify, while 3 always rebuilds.
        if ((intValue & 3) == 2 && composer.E()) {
            composer.Q();
        } else if (((DashboardTab) this.tripMode.getValue()) != DashboardTab.SHARED) {
            composer.V(790972130);
            l1.t0_2.b(v1.f_2.b(composer, 1324488449, new MapOverlayLambda(this.context, this.departure, this.destination, 6)), null, v1.f_2.b(composer, 676471683, new ComposeLambdaSwitch2(this.routeMap, 4, this.sheetState)), v1.f_2.b(composer, 1310146412, new TopBarOrDropdownContent(this.bottomBar, this.context, this.rideSelector, this.selectedRide, 0)), null, l1.o4_2.z(ab.a_2.k(), composer), composer, 3462, 82);
            composer.s(false);
        } else {
            composer.V(776272426);
            composer.s(false);
        }
        return jb.l_2.a;
    }
}
