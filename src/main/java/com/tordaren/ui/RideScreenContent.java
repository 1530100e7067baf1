/*
 * Composable body for the ride screen. It captures a large set of shared state holders and
 * callbacks, and passes subsets of them into three child contents: ConditionalSection,
 * RideBookingContent and ScreenInvoker. The three children are laid out by l1.v8_2.b. Because the
 * children receive the same state objects, a change written by one child is seen by the others on
 * the next recomposition.
 */
package com.tordaren.ui;

import android.content.Context;

public final class RideScreenContent implements wb.e_2 {
    /**
     * These holders are shared across the child contents, not copied. Many of them, such as
     * tripStateA, tripStateB, distanceState and etaState, go to more than one child.
     */
    public final n1.w0_2 tripStateA;
    public final n1.w0_2 tripStateB;
    public final n1.w0_2 fareState;
    public final n1.w0_2 distanceState;
    public final n1.w0_2 etaState;
    /**
     * onDismiss goes only to ConditionalSection.
     */
    public final wb.a_2 onDismiss;
    public final fc.w_2 scope;
    public final n1.w0_2 paymentMethod;
    public final n1.w0_2 errorMessage;
    public final n1.w0_2 isLoading;
    public final n1.w0_2 rideRequested;
    public final n1.w0_2 driverAssigned;
    public final n1.w0_2 selectedStop;
    public final n1.w0_2 sharedState;
    public final n1.w0_2 dialogVisible;
    public final n1.w0_2 mapReady;
    public final n1.w0_2 routeReady;
    public final n1.w0_2 priceVisible;
    public final n1.w0_2 etaVisible;
    public final n1.w0_2 cancelVisible;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final n1.u0 scrollState;
    public final n1.w0_2 sheetState;
    public final n1.w0_2 searchState;
    public final n1.w0_2 filterState;
    public final n1.w0_2 sortState;
    public final n1.w0_2 pickerState;
    public final n1.t0_2 dateState;
    public final n1.w0_2 timeState;
    public final n1.u0 listState;
    public final n1.u0 seatState;
    public final n1.a1_2 menuState;
    public final n1.w0_2 couponState;
    public final n1.w0_2 vehicleState;
    public final n1.w0_2 driverState;
    public final n1.w0_2 ratingState;
    public final n1.w0_2 chatState;
    public final n1.w0_2 photoState;
    public final n1.w0_2 helpState;
    public final n1.w0_2 tipState;
    public final n1.w0_2 safetyState;
    public final n1.w0_2 shareState;
    public final n1.w0_2 historyState;
    public final n1.w0_2 supportState;
    public final n1.w0_2 extraState;
    /**
     * originName goes to both RideBookingContent and ScreenInvoker. destinationName goes only to
     * ScreenInvoker.
     */
    public final String originName;
    public final Context appContext;
    public final l1.w4_2 navigator;
    public final x1.r_2 locationRepository;
    public final String destinationName;
    public final n1.t0_2 tripListState;
    public final wb.c_2 onRetry;
    /**
     * innerContent is passed through unchanged as an argument to ScreenInvoker.
     */
    public final wb.e_2 innerContent;

    /**
     * The parameter order differs from the field order; for example, tripListState is the third
     * parameter. Callers must pass arguments by this signature, not by the order in which the
     * fields are declared.
     */
    public RideScreenContent(n1.w0_2 tripStateA, n1.w0_2 tripStateB, n1.t0_2 tripListState, n1.w0_2 fareState, n1.w0_2 distanceState, n1.w0_2 etaState, wb.a_2 onDismiss, fc.w_2 scope, l1.w4_2 navigator, x1.r_2 locationRepository, n1.w0_2 paymentMethod, n1.w0_2 errorMessage, n1.w0_2 isLoading, n1.w0_2 rideRequested, n1.w0_2 driverAssigned, n1.w0_2 selectedStop, n1.w0_2 sharedState, String originName, Context appContext, n1.w0_2 dialogVisible, n1.w0_2 mapReady, n1.w0_2 routeReady, n1.w0_2 priceVisible, n1.w0_2 etaVisible, n1.w0_2 cancelVisible, androidx.lifecycle.t_2 lifecycleOwner, n1.u0 scrollState, n1.w0_2 sheetState, n1.w0_2 searchState, n1.w0_2 filterState, n1.w0_2 sortState, n1.w0_2 pickerState, n1.t0_2 dateState, n1.w0_2 timeState, n1.u0 listState, n1.u0 seatState, n1.a1_2 menuState, n1.w0_2 couponState, wb.c_2 onRetry, String destinationName, n1.w0_2 vehicleState, n1.w0_2 driverState, n1.w0_2 ratingState, n1.w0_2 chatState, n1.w0_2 photoState, n1.w0_2 helpState, n1.w0_2 tipState, n1.w0_2 safetyState, n1.w0_2 shareState, n1.w0_2 historyState, n1.w0_2 supportState, wb.e_2 innerContent, n1.w0_2 extraState) {
        this.tripStateA = tripStateA;
        this.tripStateB = tripStateB;
        this.tripListState = tripListState;
        this.fareState = fareState;
        this.distanceState = distanceState;
        this.etaState = etaState;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.navigator = navigator;
        this.locationRepository = locationRepository;
        this.paymentMethod = paymentMethod;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.rideRequested = rideRequested;
        this.driverAssigned = driverAssigned;
        this.selectedStop = selectedStop;
        this.sharedState = sharedState;
        this.originName = originName;
        this.appContext = appContext;
        this.dialogVisible = dialogVisible;
        this.mapReady = mapReady;
        this.routeReady = routeReady;
        this.priceVisible = priceVisible;
        this.etaVisible = etaVisible;
        this.cancelVisible = cancelVisible;
        this.lifecycleOwner = lifecycleOwner;
        this.scrollState = scrollState;
        this.sheetState = sheetState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pickerState = pickerState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.listState = listState;
        this.seatState = seatState;
        this.menuState = menuState;
        this.couponState = couponState;
        this.onRetry = onRetry;
        this.destinationName = destinationName;
        this.vehicleState = vehicleState;
        this.driverState = driverState;
        this.ratingState = ratingState;
        this.chatState = chatState;
        this.photoState = photoState;
        this.helpState = helpState;
        this.tipState = tipState;
        this.safetyState = safetyState;
        this.shareState = shareState;
        this.historyState = historyState;
        this.supportState = supportState;
        this.innerContent = innerContent;
        this.extraState = extraState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        n1.o_2 composer = (n1.o_2) p1;
        // Worked check: the low two bits of p2 are tested. For p2 = 6, 6 & 3 = 2; for p2 = 7, the
        // result is 3. Only when the result is 2 and composer.E() returns true does composer.Q()
        // run and nothing get built.
        if ((((Integer) p2).intValue() & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            // The background colour is passed to l1.v8_2.b along with the three slots built below.
            long background = f2.u_2.b;
            // Each child is wrapped by v1.f_2.b with its own fixed key. Arguments are positional
            // and follow each child's own constructor order, not the field order; for example,
            // ScreenInvoker receives tripStateB before tripStateA. Reordering them would silently
            // swap state holders.
            l1.v8_2.b(null, null, v1.f_2.b(composer, -216396879, new ConditionalSection(this.tripStateA, this.tripStateB, this.tripListState, this.fareState, this.distanceState, this.etaState, this.onDismiss, this.scope, this.navigator, this.locationRepository, this.paymentMethod, this.errorMessage, this.isLoading, this.rideRequested, this.driverAssigned, this.selectedStop, this.sharedState)), null, v1.f_2.b(composer, -289981457, new RideBookingContent(this.originName, this.appContext, this.tripStateA, this.dialogVisible, this.mapReady, this.driverAssigned, this.routeReady, this.priceVisible, this.etaVisible, this.tripListState, this.tripStateB, this.distanceState, this.etaState, this.cancelVisible)), 0, background, 0L, null, v1.f_2.b(composer, 1033310247, new ScreenInvoker(this.appContext, this.scope, this.lifecycleOwner, this.scrollState, this.sheetState, this.priceVisible, this.searchState, this.filterState, this.sortState, this.pickerState, this.isLoading, this.paymentMethod, this.tripListState, this.rideRequested, this.distanceState, this.fareState, this.etaState, this.dateState, this.timeState, this.listState, this.seatState, this.menuState, this.tripStateB, this.tripStateA, this.couponState, this.onRetry, this.navigator, this.routeReady, this.errorMessage, this.driverAssigned, this.locationRepository, this.destinationName, this.originName, this.vehicleState, this.selectedStop, this.driverState, this.ratingState, this.dialogVisible, this.chatState, this.mapReady, this.photoState, this.etaVisible, this.helpState, this.tipState, this.safetyState, this.shareState, this.historyState, this.sharedState, this.supportState, this.innerContent, this.cancelVisible, this.extraState)), composer, 806904192, 427);
        }
        return jb.l_2.a;
    }
}
