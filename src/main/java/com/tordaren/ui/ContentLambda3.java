/*
 * Turns a two-argument call into one of three composable calls, picked by variant. The first
 * argument is cast to Composer, the second to Integer, and the two stored objects and two stored
 * ints are passed on. Stored objects are cast only when invoke runs, so a wrong type shows up
 * there as a ClassCastException, not at construction.
 */
package com.tordaren.ui;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final int firstInt;
    public final int secondInt;

    /**
     * The general constructor takes the variant as its third int; the two ints before it become
     * firstInt and secondInt.
     */
    public ContentLambda3(int i, int i2, int i3, Object obj, Object obj2) {
        this.variant = i3;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Variant 0 shows the trip summary, 1 the seat selector, and any other value the date-edit
        // dialog.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // firstInt has its low bit set before it goes through n1.p_2.U; for example, 4
                // becomes 5 and 5 stays 5.
                TripUi.showTripSummary(n1.p_2.U(this.firstInt | 1), this.secondInt, (String) this.firstValue, composer, (Modifier) this.secondValue);
                break;
            case 1:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Unlike the other two branches, both stored ints go through unchanged here, and
                // the fixed value 1 goes through n1.p_2.U.
                SharedRideScreens.SeatSelector(this.firstInt, this.secondInt, (Set) this.firstValue, (Function1) this.secondValue, composer2, n1.p_2.U(1));
                break;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ResponseUtils.EditarVencimientoDialog((Function0) this.firstValue, (Function1) this.secondValue, composer3, n1.p_2.U(this.firstInt | 1), this.secondInt);
                break;
        }
        return jb.l_2.a;
    }

    /**
     * Fixes variant to 1, so this instance always takes the seat-selector branch, with the Set and
     * Function1 as its stored objects.
     */
    public ContentLambda3(int i, int i2, Set set, Function1 c_, int i3) {
        this.variant = 1;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstValue = set;
        this.secondValue = c_;
    }
}
