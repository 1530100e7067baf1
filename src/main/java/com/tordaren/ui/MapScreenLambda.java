/*
 * Captures sixteen values (states, two snapshot maps, callbacks and a Context) so that a screen
 * composable can be passed around as a function of a Composer and a changed-flags Number. invoke()
 * forwards every captured value to VencimientosKt.PantallaVencimientos in constructor order.
 * Unlike its sibling lambdas, it passes the incoming changed mask through unchanged instead of a
 * constant run through updateChangedFlags.
 */
package com.tordaren.ui;

import android.content.Context;
import functions.BiFunction;
import functions.Producer;
import functions.Transformer;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class MapScreenLambda implements BiFunction {
    public final Producer action;
    public final Context context;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    /**
     * Holds a MutableIntState, which is passed to the constructor as effectScope.
     */
    public final MutableIntState scope;
    public final SnapshotStateMap map1;
    public final SnapshotStateMap map2;
    public final MutableState state4;
    public final Producer producer;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final Transformer transformer;
    public final MutableState state9;

    public MapScreenLambda(Producer producer, MutableState state1, MutableState state2, MutableState state3, MutableIntState effectScope, SnapshotStateMap map1, SnapshotStateMap map2, MutableState state4, Producer producer2, MutableState state5, MutableState state6, MutableState state7, MutableState state8, Context context, Transformer transformer, MutableState state9) {
        // The first Producer is stored as action and the second as producer, and each lands in the
        // matching argument slot of the call in invoke(). Swapping them at a call site would swap
        // them inside PantallaVencimientos.
        this.action = producer;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.scope = effectScope;
        this.map1 = map1;
        this.map2 = map2;
        this.state4 = state4;
        this.producer = producer2;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.context = context;
        this.transformer = transformer;
        this.state9 = state9;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object obj, Object composer) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) composer).intValue();
        // Arguments are passed by position, so this order must stay aligned with both the
        // constructor and the callee's parameters.
        VencimientosKt.PantallaVencimientos(this.action, this.state1, this.state2, this.state3, this.scope, this.map1, this.map2, this.state4, this.producer, this.state5, this.state6, this.state7, this.state8, this.context, this.transformer, this.state9, $composer, $changed);
        return Unit.INSTANCE;
    }
}
