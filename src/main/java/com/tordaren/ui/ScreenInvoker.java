/*
 * Adapts the passenger screen to a three-argument composable slot. The constructor captures the
 * screen's context, coroutine scope, state holders, launchers and strings. invoke forwards all of
 * them, unchanged and in the same order, to RideRequestUi.PassengerScreenContent, followed by the
 * slot's FormResult, composer and change flags. Nothing here reads or writes state. Each
 * MutableState is shared with whoever built this object, so any write through these holders is
 * seen by that owner. Adding, removing or reordering a captured value means changing the
 * constructor, the field list and the forwarding call together.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.lifecycle.t_2;
import async.CoroutineScope;
import core.Unit;
import data.DataSource;
import functions.BiFunction;
import functions.Transformer;
import functions.TriFunction;
import layout.FormResult;
import runtime.ActivityLauncher;
import runtime.Composer;
import runtime.EffectScope;
import runtime.MutableState;
import runtime.MutableValueState;
import app.ui.lazy.AppNavigator;

/**
 * Implements TriFunction so a host can call it with exactly three untyped arguments. The cast
 * types in invoke define what that host has to supply.
 */
public final class ScreenInvoker implements TriFunction {
    /**
     * Every field is final and set once in the constructor. Only invoke reads the fields, and it
     * only passes them on.
     */
    public final Context $context;
    public final CoroutineScope $snackbarHostState;
    public final t_2 $selectedIndex;
    public final EffectScope $permission;
    public final MutableState $title;
    public final MutableState $showSheet;
    public final MutableState $isLoading12;
    public final MutableState $isLoading13;
    public final MutableState $showSearch;
    public final MutableState $previousState;
    public final MutableState $isLoading10;
    public final MutableState $currentState;
    /**
     * Only this field and pagerState are MutableValueState instead of MutableState. They sit at
     * positions 13 and 18 of the forwarded argument list.
     */
    public final MutableValueState $pageCache;
    public final MutableState $state2;
    public final MutableState $state3;
    public final MutableState $state4;
    public final MutableState $action;
    public final MutableValueState $pagerState;
    public final MutableState $isLoading3;
    public final EffectScope $userPhone;
    public final EffectScope $phone;
    /**
     * The only ActivityLauncher among the captured values. It reaches the screen unchanged, so
     * whatever it launches is decided there.
     */
    public final ActivityLauncher $document;
    public final MutableState $state5;
    public final MutableState $itemCount;
    public final MutableState $item;
    public final Transformer $onResult;
    public final AppNavigator $subtitle;
    public final MutableState $state6;
    public final MutableState $state7;
    public final MutableState $bottomBarConfig;
    public final DataSource $colorScheme;
    /**
     * The two plain strings are fixed when this object is built. Changing them on screen requires
     * building a new ScreenInvoker.
     */
    public final String $screenTitle;
    public final String $actionLabel;
    public final MutableState $state8;
    public final MutableState $state9;
    public final MutableState $state10;
    public final MutableState $legalDialog;
    public final MutableState $state11;
    public final MutableState $state12;
    public final MutableState $state13;
    public final MutableState $errorMessage;
    public final MutableState $isLoading4;
    public final MutableState $isLoading5;
    public final MutableState $isLoading6;
    public final MutableState $isLoading7;
    public final MutableState $isLoading8;
    public final MutableState $isLoading9;
    public final MutableState $state14;
    public final MutableState $selectedTab;
    /**
     * The only BiFunction among the captured values. It is forwarded as the fiftieth argument,
     * just before state and isLoading11.
     */
    public final BiFunction $content;
    public final MutableState $state;
    public final MutableState $isLoading11;

    /**
     * Each argument is stored as is, with no null check and no copy. A null passes straight
     * through to PassengerScreenContent.
     */
    public ScreenInvoker(Context context, CoroutineScope snackbarHostState, t_2 selectedIndex, EffectScope permission, MutableState title, MutableState showSheet, MutableState isLoading12, MutableState isLoading13, MutableState showSearch, MutableState previousState, MutableState isLoading10, MutableState currentState, MutableValueState pageCache, MutableState state2, MutableState state3, MutableState state4, MutableState action, MutableValueState pagerState, MutableState isLoading3, EffectScope userPhone, EffectScope phone, ActivityLauncher document, MutableState state5, MutableState itemCount, MutableState item, Transformer onResult, AppNavigator subtitle, MutableState state6, MutableState state7, MutableState bottomBarConfig, DataSource colorScheme, String screenTitle, String actionLabel, MutableState state8, MutableState state9, MutableState state10, MutableState legalDialog, MutableState state11, MutableState state12, MutableState state13, MutableState errorMessage, MutableState isLoading4, MutableState isLoading5, MutableState isLoading6, MutableState isLoading7, MutableState isLoading8, MutableState isLoading9, MutableState state14, MutableState selectedTab, BiFunction content, MutableState state, MutableState isLoading11) {
        this.$context = context;
        this.$snackbarHostState = snackbarHostState;
        this.$selectedIndex = selectedIndex;
        this.$permission = permission;
        this.$title = title;
        this.$showSheet = showSheet;
        this.$isLoading12 = isLoading12;
        this.$isLoading13 = isLoading13;
        this.$showSearch = showSearch;
        this.$previousState = previousState;
        this.$isLoading10 = isLoading10;
        this.$currentState = currentState;
        this.$pageCache = pageCache;
        this.$state2 = state2;
        this.$state3 = state3;
        this.$state4 = state4;
        this.$action = action;
        this.$pagerState = pagerState;
        this.$isLoading3 = isLoading3;
        this.$userPhone = userPhone;
        this.$phone = phone;
        this.$document = document;
        this.$state5 = state5;
        this.$itemCount = itemCount;
        this.$item = item;
        this.$onResult = onResult;
        this.$subtitle = subtitle;
        this.$state6 = state6;
        this.$state7 = state7;
        this.$bottomBarConfig = bottomBarConfig;
        this.$colorScheme = colorScheme;
        this.$screenTitle = screenTitle;
        this.$actionLabel = actionLabel;
        this.$state8 = state8;
        this.$state9 = state9;
        this.$state10 = state10;
        this.$legalDialog = legalDialog;
        this.$state11 = state11;
        this.$state12 = state12;
        this.$state13 = state13;
        this.$errorMessage = errorMessage;
        this.$isLoading4 = isLoading4;
        this.$isLoading5 = isLoading5;
        this.$isLoading6 = isLoading6;
        this.$isLoading7 = isLoading7;
        this.$isLoading8 = isLoading8;
        this.$isLoading9 = isLoading9;
        this.$state14 = state14;
        this.$selectedTab = selectedTab;
        this.$content = content;
        this.$state = state;
        this.$isLoading11 = isLoading11;
    }

    /**
     * The host calls this with the form result, the active composer and the change bitmask.
     */
    @Override
    public final Object invoke(Object formArg, Object composerArg, Object changedArg) {
        // The casts throw ClassCastException when the host passes other types. A null third
        // argument also fails, when it is unboxed to int.
        FormResult formResult = (FormResult) formArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fifty-two captured values come first, then the three slot arguments. The call is
        // positional, so swapping two holders of the same type still compiles but hands the wrong
        // state to the screen.
        RideRequestUi.PassengerScreenContent(this.$context, this.$snackbarHostState, this.$selectedIndex, this.$permission, this.$title, this.$showSheet, this.$isLoading12, this.$isLoading13, this.$showSearch, this.$previousState, this.$isLoading10, this.$currentState, this.$pageCache, this.$state2, this.$state3, this.$state4, this.$action, this.$pagerState, this.$isLoading3, this.$userPhone, this.$phone, this.$document, this.$state5, this.$itemCount, this.$item, this.$onResult, this.$subtitle, this.$state6, this.$state7, this.$bottomBarConfig, this.$colorScheme, this.$screenTitle, this.$actionLabel, this.$state8, this.$state9, this.$state10, this.$legalDialog, this.$state11, this.$state12, this.$state13, this.$errorMessage, this.$isLoading4, this.$isLoading5, this.$isLoading6, this.$isLoading7, this.$isLoading8, this.$isLoading9, this.$state14, this.$selectedTab, this.$content, this.$state, this.$isLoading11, formResult, composer, changed);
        // The slot always returns Unit. Everything the screen produces goes through the composer.
        return Unit.INSTANCE;
    }
}
