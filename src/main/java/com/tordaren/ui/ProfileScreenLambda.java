/*
 * Builds one of two composable bodies, selected by kind. Kind 1 comes from the constructor taking
 * a title, an fc.w_2 scope and an l1.w4_2 drawer state. It reads profile data from a state holder
 * and falls back to the title and the UserSession photo. It then builds six DrawerEntry items plus
 * four more click actions, each remembered against the scope and drawer state, and renders
 * ProfileComponentsKt.ProfileDrawerContent. Kind 0 comes from the constructor taking only
 * callbacks and forwards all twelve to DriverTripUi.DriverTripScreen. Both kinds share the same
 * fields with different types, so each branch casts them back to what its constructor stored.
 */
package com.tordaren.ui;

import com.tordaren.network.MyProfile;
import com.tordaren.ui.components.DrawerEntry;
import com.tordaren.ui.components.ProfileComponentsKt;
import com.tordaren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class ProfileScreenLambda implements wb.e_2 {
    public final int kind;
    /**
     * In kind 1, title, scope and sessionState hold a String, an fc.w_2 and an l1.w4_2. In kind 0
     * they hold wb.a_2 callbacks.
     */
    public final Object title;
    public final Object scope;
    public final Object sessionState;
    public final wb.a_2 onDriverMode;
    public final wb.a_2 onSharedTrips;
    public final wb.a_2 onHistory;
    public final wb.a_2 onSettings;
    public final wb.a_2 onHelp;
    /**
     * In kind 1, onAddresses holds the n1.w0_2 state read as the MyProfile source, and onLogout
     * holds the state handed to TabSelectionAction. onProfileEdit and onBack hold the two states
     * given to MultiActionTask. In kind 0 they hold two callbacks, a wb.c_2 and a wb.e_2.
     */
    public final Object onAddresses;
    public final Object onLogout;
    public final Object onProfileEdit;
    public final Object onBack;

    public ProfileScreenLambda(String str, fc.w_2 coroutineScope, l1.w4_2 drawerState, wb.a_2 producer, wb.a_2 producer2, wb.a_2 producer3, wb.a_2 producer4, wb.a_2 producer5, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4) {
        this.kind = 1;
        this.title = str;
        this.scope = coroutineScope;
        this.sessionState = drawerState;
        this.onDriverMode = producer;
        this.onSharedTrips = producer2;
        this.onHistory = producer3;
        this.onSettings = producer4;
        this.onHelp = producer5;
        this.onAddresses = mutableState;
        this.onLogout = mutableState2;
        this.onProfileEdit = mutableState3;
        this.onBack = mutableState4;
    }

    public ProfileScreenLambda(wb.a_2 producer, wb.a_2 producer2, wb.a_2 producer3, wb.c_2 transformer, wb.e_2 biFunction, wb.a_2 producer4, wb.a_2 producer5, wb.a_2 producer6, wb.a_2 producer7, wb.a_2 producer8, wb.a_2 producer9, wb.a_2 producer10, int i) {
        this.kind = 0;
        this.onDriverMode = producer;
        this.onSharedTrips = producer2;
        this.onHistory = producer3;
        this.onProfileEdit = transformer;
        this.onBack = biFunction;
        this.onSettings = producer4;
        this.onHelp = producer5;
        this.title = producer6;
        this.scope = producer7;
        this.sessionState = producer8;
        this.onAddresses = producer9;
        this.onLogout = producer10;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 1: {
                String name = (String) this.title;
                fc.w_2 coroutineScope = (fc.w_2) this.scope;
                l1.w4_2 drawerState = (l1.w4_2) this.sessionState;
                n1.m2_2 profileState = (n1.w0_2) this.onAddresses;
                n1.w0_2 logoutState = (n1.w0_2) this.onLogout;
                n1.w0_2 profileEditState = (n1.w0_2) this.onProfileEdit;
                n1.w0_2 backState = (n1.w0_2) this.onBack;
                n1.o_2 composer = (n1.o_2) composerArg;
                // Same test as in PanelLambda. With changed 2 (2 & 3 = 2) and composer.E() true,
                // composer.Q() is called and no drawer content is built. Any other mask rebuilds
                // it.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    // profileState is read again before each value rather than once. Each read may
                    // return null, and each value has its own fallback: the title, the UserSession
                    // photo, 0 trips, a null rating and 0 reviews.
                    MyProfile profile = (MyProfile) profileState.getValue();
                    Double rating = null;
                    if (profile != null) {
                        String fullName = profile.getFull_name();
                        if (fullName != null) {
                            // A full name for which ec.h.B returns true is dropped. In that case,
                            // or when the profile or its name is null, name keeps the title passed
                            // to the constructor.
                            if (ec.h.B(fullName)) {
                                fullName = null;
                            }
                            if (fullName != null) {
                                name = fullName;
                            }
                        }
                    }

                    MyProfile profileForPhoto = (MyProfile) profileState.getValue();
                    String photoUrl;
                    // The selfie URL is used when present. If the profile is null or has no selfie
                    // URL, UserSession.getUserPhotoUrl() is used instead.
                    if (profileForPhoto == null || (photoUrl = profileForPhoto.getSelfie_url()) == null) {
                        photoUrl = UserSession.getUserPhotoUrl();
                    }

                    MyProfile profileForTrips = (MyProfile) profileState.getValue();
                    int tripsCount = profileForTrips != null ? profileForTrips.getTrips_count() : 0;

                    MyProfile profileForRating = (MyProfile) profileState.getValue();
                    if (profileForRating != null) {
                        String passengerRating = profileForRating.getPassenger_rating();
                        if (passengerRating != null) {
                            // rating stays null when the profile or its passenger rating string is
                            // missing. Otherwise it is whatever ec.n_2.f returns for that string,
                            // passed on unchanged.
                            rating = ec.n_2.f(passengerRating);
                        }
                    }

                    MyProfile profileForReviews = (MyProfile) profileState.getValue();
                    int reviewCount = profileForReviews != null ? profileForReviews.getPassenger_review_count() : 0;

                    j2.f_2 requestIcon = n2.c_2.a();
                    composer.V(-1633490746);
                    boolean requestChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // Every action below follows this pattern. The value from composer.M() is
                    // reused unless a change flag is true or that value is n1.k_2.a (held in
                    // empty). In that case a new action is built and passed to composer.h0.
                    Object requestAction = composer.M();
                    n1.o0_2 empty = n1.k_2.a;
                    if (requestChanged || requestAction == empty) {
                        // BackgroundJob receives only the scope and drawer state with kind 5.
                        // Unlike the other entries, no callback field goes into this action.
                        requestAction = new BackgroundJob(coroutineScope, drawerState, 5);
                        composer.h0(requestAction);
                    }
                    wb.a_2 onRequest = (wb.a_2) requestAction;
                    composer.s(false);
                    // This is the only entry passing true as the third DrawerEntry argument. The
                    // other five pass false and use the overload ending in 4 and null.
                    DrawerEntry requestEntry = new DrawerEntry(requestIcon, "Solicitar", true, onRequest);

                    // Builds the Outlined.Groups icon once and caches it.
                    j2.f_2 groupsIcon = wc.d_2.a;
                    // wc.d_2.a is static, so once the icon is built every later composition, in
                    // any instance, reuses the same object.
                    if (groupsIcon == null) {
                        j2.e_2 builder = new j2.e_2("Outlined.Groups", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j2.h0_2.a;
                        f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                        a7.m_2 path = h3.a0_2.e(4.0F, 13.0F);
                        path.P(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.P(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.c0(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.O(2.0F, 12.1F, 2.9F, 13.0F, 4.0F, 13.0F);
                        path.N();
                        path.X(5.13F, 14.1F);
                        path.O(4.76F, 14.04F, 4.39F, 14.0F, 4.0F, 14.0F);
                        path.P(-0.99F, 0.0F, -1.93F, 0.21F, -2.78F, 0.58F);
                        path.O(0.48F, 14.9F, 0.0F, 15.62F, 0.0F, 16.43F);
                        path.e0(18.0F);
                        path.W(4.5F, 0.0F);
                        path.f0(-1.61F);
                        path.O(4.5F, 15.56F, 4.73F, 14.78F, 5.13F, 14.1F);
                        path.N();
                        path.X(20.0F, 13.0F);
                        path.P(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.P(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.c0(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.O(18.0F, 12.1F, 18.9F, 13.0F, 20.0F, 13.0F);
                        path.N();
                        path.X(24.0F, 16.43F);
                        path.P(0.0F, -0.81F, -0.48F, -1.53F, -1.22F, -1.85F);
                        path.O(21.93F, 14.21F, 20.99F, 14.0F, 20.0F, 14.0F);
                        path.P(-0.39F, 0.0F, -0.76F, 0.04F, -1.13F, 0.1F);
                        path.P(0.4F, 0.68F, 0.63F, 1.46F, 0.63F, 2.29F);
                        path.e0(18.0F);
                        path.W(4.5F, 0.0F);
                        path.e0(16.43F);
                        path.N();
                        path.X(16.24F, 13.65F);
                        path.P(-1.17F, -0.52F, -2.61F, -0.9F, -4.24F, -0.9F);
                        path.P(-1.63F, 0.0F, -3.07F, 0.39F, -4.24F, 0.9F);
                        path.O(6.68F, 14.13F, 6.0F, 15.21F, 6.0F, 16.39F);
                        path.e0(18.0F);
                        path.U(12.0F);
                        path.f0(-1.61F);
                        path.O(18.0F, 15.21F, 17.32F, 14.13F, 16.24F, 13.65F);
                        path.N();
                        path.X(8.07F, 16.0F);
                        path.P(0.09F, -0.23F, 0.13F, -0.39F, 0.91F, -0.69F);
                        path.P(0.97F, -0.38F, 1.99F, -0.56F, 3.02F, -0.56F);
                        path.c0(2.05F, 0.18F, 3.02F, 0.56F);
                        path.P(0.77F, 0.3F, 0.81F, 0.46F, 0.91F, 0.69F);
                        path.T(8.07F);
                        path.N();
                        path.X(12.0F, 8.0F);
                        path.P(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.c0(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.c0(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.b0(11.45F, 8.0F, 12.0F, 8.0F);
                        path.X(12.0F, 6.0F);
                        path.P(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.P(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.c0(3.0F, -1.34F, 3.0F, -3.0F);
                        path.O(15.0F, 7.34F, 13.66F, 6.0F, 12.0F, 6.0F);
                        path.V(12.0F, 6.0F);
                        path.N();
                        // The commands collected in path.L are added to the builder with the fill,
                        // and builder.b() produces the icon that is then cached.
                        j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                        groupsIcon = builder.b();
                        wc.d_2.a = groupsIcon;
                    }

                    composer.V(-1746271574);
                    boolean sharedTripsScopeChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // The shared-trips action wraps the onDriverMode field in a
                    // NavigateAndInvokeAction with kind 4. Its check also covers that callback, so
                    // passing a new callback replaces the stored action.
                    wb.a_2 sharedTripsCallback = this.onDriverMode;
                    boolean sharedTripsChanged = sharedTripsScopeChanged | composer.g(sharedTripsCallback);
                    Object sharedTripsAction = composer.M();
                    if (sharedTripsChanged || sharedTripsAction == empty) {
                        sharedTripsAction = new NavigateAndInvokeAction(sharedTripsCallback, coroutineScope, drawerState, 4);
                        composer.h0(sharedTripsAction);
                    }
                    wb.a_2 onSharedTripsClick = (wb.a_2) sharedTripsAction;
                    composer.s(false);
                    DrawerEntry sharedTripsEntry = new DrawerEntry(groupsIcon, "Viajes Compartidos", false, onSharedTripsClick, 4, null);

                    j2.f_2 historyIcon = wc.l_2.a();
                    composer.V(-1746271574);
                    boolean historyScopeChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // The history action wraps the onSharedTrips field with kind 5.
                    wb.a_2 historyCallback = this.onSharedTrips;
                    boolean historyChanged = historyScopeChanged | composer.g(historyCallback);
                    Object historyAction = composer.M();
                    if (historyChanged || historyAction == empty) {
                        historyAction = new NavigateAndInvokeAction(historyCallback, coroutineScope, drawerState, 5);
                        composer.h0(historyAction);
                    }
                    wb.a_2 onHistoryClick = (wb.a_2) historyAction;
                    composer.s(false);
                    DrawerEntry historyEntry = new DrawerEntry(historyIcon, "Historial", false, onHistoryClick, 4, null);

                    j2.f_2 addressesIcon = a0.p_2.d();
                    composer.V(-1746271574);
                    boolean addressesScopeChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // The addresses action wraps the onHistory field with kind 6.
                    // addressesCallback is used again below for the settings and profile actions.
                    wb.a_2 addressesCallback = this.onHistory;
                    boolean addressesChanged = addressesScopeChanged | composer.g(addressesCallback);
                    Object addressesAction = composer.M();
                    if (addressesChanged || addressesAction == empty) {
                        addressesAction = new NavigateAndInvokeAction(addressesCallback, coroutineScope, drawerState, 6);
                        composer.h0(addressesAction);
                    }
                    wb.a_2 onAddressesClick = (wb.a_2) addressesAction;
                    composer.s(false);
                    DrawerEntry addressesEntry = new DrawerEntry(addressesIcon, "Direcciones", false, onAddressesClick, 4, null);

                    j2.f_2 helpIcon = c8.u_2.e();
                    composer.V(-1746271574);
                    boolean helpChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    Object helpAction = composer.M();
                    if (helpChanged || helpAction == empty) {
                        // The help action is a TabSelectionAction over the scope, drawer state and
                        // logoutState. Its check covers only the scope and drawer state, so a
                        // different logoutState object alone keeps the old action.
                        helpAction = new TabSelectionAction(coroutineScope, drawerState, logoutState);
                        composer.h0(helpAction);
                    }
                    wb.a_2 onHelpClick = (wb.a_2) helpAction;
                    composer.s(false);
                    DrawerEntry helpEntry = new DrawerEntry(helpIcon, "Ayuda", false, onHelpClick, 4, null);

                    j2.f_2 settingsIcon = c8.r_2.a();
                    composer.V(-1746271574);
                    // The settings action reuses addressesCallback with kind 7, and its check
                    // includes that callback.
                    boolean settingsChanged = composer.i(coroutineScope) | composer.g(drawerState) | composer.g(addressesCallback);
                    Object settingsAction = composer.M();
                    if (settingsChanged || settingsAction == empty) {
                        settingsAction = new NavigateAndInvokeAction(addressesCallback, coroutineScope, drawerState, 7);
                        composer.h0(settingsAction);
                    }
                    // The slot order in this array fixes the order of the list built by c8.e5_2.g
                    // and handed to ProfileDrawerContent.
                    DrawerEntry[] entries = new DrawerEntry[6];
                    wb.a_2 onSettingsClick = (wb.a_2) settingsAction;
                    composer.s(false);
                    DrawerEntry settingsEntry = new DrawerEntry(settingsIcon, "Ajustes", false, onSettingsClick, 4, null);
                    entries[0] = requestEntry;
                    entries[1] = sharedTripsEntry;
                    entries[2] = historyEntry;
                    entries[3] = addressesEntry;
                    entries[4] = helpEntry;
                    entries[5] = settingsEntry;
                    List list = c8.e5_2.g(entries);

                    composer.V(-1746271574);
                    boolean driverScopeChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // The action passed right after the "Ir como conductor" label wraps the
                    // onSettings field with kind 8.
                    wb.a_2 driverCallback = this.onSettings;
                    boolean driverChanged = driverScopeChanged | composer.g(driverCallback);
                    Object driverAction = composer.M();
                    if (driverChanged || driverAction == empty) {
                        driverAction = new NavigateAndInvokeAction(driverCallback, coroutineScope, drawerState, 8);
                        composer.h0(driverAction);
                    }
                    wb.a_2 onDriverClick = (wb.a_2) driverAction;
                    composer.s(false);

                    composer.V(-1746271574);
                    // The profile action reuses addressesCallback again, with kind 9.
                    boolean profileChanged = composer.i(coroutineScope) | composer.g(drawerState) | composer.g(addressesCallback);
                    Object profileAction = composer.M();
                    if (profileChanged || profileAction == empty) {
                        profileAction = new NavigateAndInvokeAction(addressesCallback, coroutineScope, drawerState, 9);
                        composer.h0(profileAction);
                    }
                    wb.a_2 onProfileClick = (wb.a_2) profileAction;
                    composer.s(false);

                    // This block uses key -1224400529, unlike the -1746271574 used by the others.
                    // It stores a MultiActionTask over the scope, drawer state, profileEditState
                    // and backState, but its check covers only the scope and drawer state.
                    composer.V(-1224400529);
                    boolean stateActionChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    Object stateAction = composer.M();
                    if (stateActionChanged || stateAction == empty) {
                        MultiActionTask task = new MultiActionTask(coroutineScope, drawerState, profileEditState, backState, 4);
                        composer.h0(task);
                        stateAction = task;
                    }
                    wb.a_2 onStateClick = (wb.a_2) stateAction;
                    composer.s(false);

                    composer.V(-1746271574);
                    boolean lastScopeChanged = composer.i(coroutineScope) | composer.g(drawerState);
                    // The last action wraps the onHelp field with kind 10.
                    wb.a_2 lastCallback = this.onHelp;
                    boolean lastChanged = lastScopeChanged | composer.g(lastCallback);
                    Object lastAction = composer.M();
                    if (lastChanged || lastAction == empty) {
                        lastAction = new NavigateAndInvokeAction(lastCallback, coroutineScope, drawerState, 10);
                        composer.h0(lastAction);
                    }
                    wb.a_2 onLastClick = (wb.a_2) lastAction;
                    composer.s(false);
                    // A null is passed for the third argument, and the masks 12582912 and 0 are
                    // passed unchanged.
                    ProfileComponentsKt.ProfileDrawerContent(name, photoUrl, null, tripsCount, rating, reviewCount, list, "Ir como conductor", onDriverClick, onProfileClick, onStateClick, onLastClick, composer, 12582912, 0);
                }

                return jb.l_2.a;
            }
            default: {
                // Kind 0 lands here. Each field is cast back to the type the callback constructor
                // stored and passed in that constructor's parameter order, with n1.p_2.U(1) as the
                // changed value.
                wb.c_2 profileEdit = (wb.c_2) this.onProfileEdit;
                wb.e_2 back = (wb.e_2) this.onBack;
                wb.a_2 titleAction = (wb.a_2) this.title;
                wb.a_2 scopeAction = (wb.a_2) this.scope;
                wb.a_2 sessionAction = (wb.a_2) this.sessionState;
                wb.a_2 addressesAction = (wb.a_2) this.onAddresses;
                wb.a_2 logoutAction = (wb.a_2) this.onLogout;
                n1.o_2 composer = (n1.o_2) composerArg;
                int changed = n1.p_2.U(1);
                DriverTripUi.DriverTripScreen(this.onDriverMode, this.onSharedTrips, this.onHistory, profileEdit, back, this.onSettings, this.onHelp, titleAction, scopeAction, sessionAction, addressesAction, logoutAction, composer, changed);
                return jb.l_2.a;
            }
        }
    }
}
