/*
 * Records the data for one of two composable calls and replays it on invoke. Kind 0 renders
 * EarningsScreenKt.earningsBody from a GananciasResponse, and kind 1 renders
 * RideComposablesKt.ChoiceLabel from a String.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.tordaren.network.GananciasResponse;

public final class ResponseContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean loading;
    public final int index;

    /**
     * The inner argument is not stored.
     */
    public ResponseContent(GananciasResponse data, int index2, boolean isLoading, int inner) {
        this.kind = 0;
        this.payload = data;
        this.index = index2;
        this.loading = isLoading;
    }

    /**
     * The count argument is not stored; code goes into index.
     */
    public ResponseContent(int count, int code, String message, boolean devMode) {
        this.kind = 1;
        this.payload = message;
        this.loading = devMode;
        this.index = code;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer $composer = (Composer) a;
        ((Integer) b).intValue();
        switch (this.kind) {
            case 0:
                GananciasResponse data = (GananciasResponse) this.payload;
                // The changed value comes from the constant 1, not from stored bits.
                int $changed = n1.p_2.U(1);
                EarningsScreenKt.earningsBody(data, this.index, this.loading, $composer, $changed);
                break;
            default:
                String label = (String) this.payload;
                int $changed2 = n1.p_2.U(1);
                // Here index holds the code from the second constructor and is passed as the last
                // argument.
                RideComposablesKt.ChoiceLabel(label, this.loading, $composer, $changed2, this.index);
                break;
        }
        return jb.l_2.a;
    }
}
