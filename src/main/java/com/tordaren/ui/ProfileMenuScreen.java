/*
 * Builds the profile drawer on each composition pass. It reads the current profile and selected
 * tab, then obtains one click action per menu item, reusing the stored action unless a dependency
 * changed. The profile, six DrawerEntry items and three header callbacks then go to
 * ProfileMenuScreenKt.ProfileHeader. The four tab actions are TabSelectionAction objects with
 * indices 0 to 3, settings and the three header callbacks use NavigateAndInvokeAction with indices
 * 0 to 3, and help uses SendCodeAction, all sharing the scope and navigator fields.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.network.MyProfile;
import com.tordaren.ui.components.DrawerEntry;

import java.util.List;

// ✅ Contenido del menú lateral de perfil: cabecera y opciones de navegación
public final class ProfileMenuScreen implements wb.e_2 {
    public final fc.w_2 scope;

    public final n1.w0_2 profileState;
    public final n1.w0_2 selectedTabState;

    public final l1.w4_2 navigator;

    public final wb.a_2 onSettingsClick;

    public final wb.e_2 helpContent;

    public final Context context;

    public final wb.a_2 onSharedTripsClick;

    public final wb.a_2 onWalletClick;

    public final wb.a_2 onPerformanceClick;

    /**
     * Argument order differs from field order: the two states come last, with mutableState
     * becoming profileState and mutableState2 becoming selectedTabState.
     */
    public ProfileMenuScreen(fc.w_2 coroutineScope, l1.w4_2 appNavigator, wb.a_2 producer, wb.e_2 biFunction, Context context, wb.a_2 producer2, wb.a_2 producer3, wb.a_2 producer4, n1.w0_2 mutableState, n1.w0_2 mutableState2) {
        this.scope = coroutineScope;
        this.navigator = appNavigator;
        this.onSettingsClick = producer;
        this.helpContent = biFunction;
        this.context = context;
        this.onSharedTripsClick = producer2;
        this.onWalletClick = producer3;
        this.onPerformanceClick = producer4;
        this.profileState = mutableState;
        this.selectedTabState = mutableState2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        n1.o_2 $composer = (n1.o_2) p1;
        int intValue = (Integer) p2;
        // On the skip path nothing is read or built, and the method goes straight to the return.
        if ((intValue & 3) == 2 && $composer.E()) {
            $composer.Q();
        } else {
            MyProfile profile = (MyProfile) this.profileState.getValue();
            // Marker compared with each value returned by $composer.M(). A match, as on the first
            // pass, forces a new action to be built and handed to $composer.h0.
            n1.o0_2 empty = n1.k_2.a;

            // Cada acción se recuerda mientras no cambien sus dependencias
            j2.f_2 requestsIcon = c8.h8_2.a();
            // Each tab entry compares the selected tab with its own DashboardTab constant, so at
            // most one of the four is marked selected, and none when the value is another
            // constant.
            boolean requestsSelected = (DashboardTab) this.selectedTabState.getValue() == DashboardTab.REQUESTS;
            // Every action block opens with V and closes with s(false); only the help block uses
            // the key -1224400529.
            $composer.V(-1746271574);
            // Uses | rather than ||, so both checks are called on every pass even when the first
            // already returns true.
            boolean requestsChanged = $composer.i(scope) | $composer.g(navigator);
            Object requestsAction = $composer.M();
            if (requestsChanged || requestsAction == empty) {
                // Index 0 pairs with REQUESTS here; indices 1, 2 and 3 below pair with SHARED,
                // WALLET and PERFORMANCE.
                requestsAction = new TabSelectionAction(this.selectedTabState, scope, navigator, 0);
                $composer.h0(requestsAction);
            }
            $composer.s(false);
            DrawerEntry requestsEntry = new DrawerEntry(requestsIcon, "Solicitudes de viaje", requestsSelected, (wb.a_2) requestsAction);

            j2.f_2 sharedIcon = n2.c_2.a();
            boolean sharedSelected = (DashboardTab) this.selectedTabState.getValue() == DashboardTab.SHARED;
            $composer.V(-1746271574);
            boolean sharedChanged = $composer.i(scope) | $composer.g(navigator);
            Object sharedAction = $composer.M();
            if (sharedChanged || sharedAction == empty) {
                sharedAction = new TabSelectionAction(this.selectedTabState, scope, navigator, 1);
                $composer.h0(sharedAction);
            }
            $composer.s(false);
            DrawerEntry sharedEntry = new DrawerEntry(sharedIcon, "Viajes Compartidos", sharedSelected, (wb.a_2) sharedAction);

            j2.f_2 walletIcon = d8.ga_2.a();
            boolean walletSelected = (DashboardTab) this.selectedTabState.getValue() == DashboardTab.WALLET;
            $composer.V(-1746271574);
            boolean walletChanged = $composer.i(scope) | $composer.g(navigator);
            Object walletAction = $composer.M();
            if (walletChanged || walletAction == empty) {
                walletAction = new TabSelectionAction(this.selectedTabState, scope, navigator, 2);
                $composer.h0(walletAction);
            }
            $composer.s(false);
            DrawerEntry walletEntry = new DrawerEntry(walletIcon, "Cartera", walletSelected, (wb.a_2) walletAction);

            j2.f_2 performanceIcon = yb.a_2.a();
            boolean performanceSelected = (DashboardTab) this.selectedTabState.getValue() == DashboardTab.PERFORMANCE;
            $composer.V(-1746271574);
            boolean performanceChanged = $composer.i(scope) | $composer.g(navigator);
            Object performanceAction = $composer.M();
            if (performanceChanged || performanceAction == empty) {
                performanceAction = new TabSelectionAction(this.selectedTabState, scope, navigator, 3);
                $composer.h0(performanceAction);
            }
            $composer.s(false);
            DrawerEntry performanceEntry = new DrawerEntry(performanceIcon, "Desempeño", performanceSelected, (wb.a_2) performanceAction);

            j2.f_2 settingsIcon = c8.r_2.a();
            $composer.V(-1746271574);
            // Settings also watches its callback, so a new onSettingsClick instance yields a new
            // action.
            boolean settingsChanged = $composer.i(scope) | $composer.g(navigator) | $composer.g(this.onSettingsClick);
            Object settingsAction = $composer.M();
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new NavigateAndInvokeAction(this.onSettingsClick, scope, navigator, 0);
                $composer.h0(settingsAction);
            }
            $composer.s(false);
            // Settings and help use the six-argument constructor with false, so they are never
            // shown as selected.
            DrawerEntry settingsEntry = new DrawerEntry(settingsIcon, "Configuración y seguridad", false, (wb.a_2) settingsAction, 4, null);

            j2.f_2 helpIcon = c8.u_2.e();
            $composer.V(-1224400529);
            // Help also watches helpContent and context, since both are captured by the
            // SendCodeAction built below.
            boolean helpChanged = $composer.i(scope) | $composer.g(navigator) | $composer.g(this.helpContent) | $composer.i(context);
            Object helpAction = $composer.M();
            if (helpChanged || helpAction == empty) {
                SendCodeAction action = new SendCodeAction(scope, navigator, this.helpContent, context, 2);
                $composer.h0(action);
                helpAction = action;
            }
            $composer.s(false);

            // The list keeps this fixed order: the four tabs, then settings, then help.
            List entries = c8.e5_2.g(new DrawerEntry[]{
                    requestsEntry, sharedEntry, walletEntry, performanceEntry, settingsEntry,
                    new DrawerEntry(helpIcon, "Ayuda y soporte", false, (wb.a_2) helpAction, 4, null)});

            $composer.V(-1746271574);
            // These three actions go straight to ProfileHeader rather than into the list. They
            // reuse NavigateAndInvokeAction with indices 1 to 3, since index 0 is settings.
            boolean sharedTripsChanged = $composer.i(scope) | $composer.g(navigator) | $composer.g(this.onSharedTripsClick);
            Object sharedTripsAction = $composer.M();
            if (sharedTripsChanged || sharedTripsAction == empty) {
                sharedTripsAction = new NavigateAndInvokeAction(this.onSharedTripsClick, scope, navigator, 1);
                $composer.h0(sharedTripsAction);
            }
            $composer.s(false);

            $composer.V(-1746271574);
            boolean walletClickChanged = $composer.i(scope) | $composer.g(navigator) | $composer.g(this.onWalletClick);
            Object walletClickAction = $composer.M();
            if (walletClickChanged || walletClickAction == empty) {
                walletClickAction = new NavigateAndInvokeAction(this.onWalletClick, scope, navigator, 2);
                $composer.h0(walletClickAction);
            }
            $composer.s(false);

            $composer.V(-1746271574);
            boolean performanceClickChanged = $composer.i(scope) | $composer.g(navigator) | $composer.g(this.onPerformanceClick);
            Object performanceClickAction = $composer.M();
            if (performanceClickChanged || performanceClickAction == empty) {
                performanceClickAction = new NavigateAndInvokeAction(this.onPerformanceClick, scope, navigator, 3);
                $composer.h0(performanceClickAction);
            }
            $composer.s(false);

            // The profile passed here is the value read at the start of this pass; it is not read
            // again.
            ProfileMenuScreenKt.ProfileHeader(
                    profile,
                    entries,
                    (wb.a_2) sharedTripsAction,
                    (wb.a_2) walletClickAction,
                    (wb.a_2) performanceClickAction,
                    $composer, 0);
        }
        return jb.l_2.a;
    }

}
