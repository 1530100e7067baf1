/*
 * Composable content lambda that renders BalanceUiKt.BalanceAlert with the two captured doubles.
 * Both variant branches make the identical call, so the variant value does not change what is
 * drawn.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CoordinateActionLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ double firstValue;
    public final /* synthetic */ double secondValue;

    /**
     * The third int parameter is accepted but not stored.
     */
    public /* synthetic */ CoordinateActionLambda(double d, double d2, int i, int i2) {
        this.variant = i2;
        this.firstValue = d;
        this.secondValue = d2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int argument is unboxed and discarded. The flags passed on are
                // derived from the constant 1 alone.
                int flags = n1.p_2.U(1);
                BalanceUiKt.BalanceAlert(this.firstValue, this.secondValue, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = n1.p_2.U(1);
                BalanceUiKt.BalanceAlert(this.firstValue, this.secondValue, composer2, flags2);
                break;
        }
        return jb.l_2.a;
    }
}
