/*
 * Builds four composable lambdas and holds them for the booking screens. One is a Function2
 * wrapping ScreenContentLambda(28), and three are Function3 wrapping ButtonSlotLambda with
 * selectors 26, 27 and 28. All four are made once in the static initializer when the class loads.
 * After that, each getter hands back that same shared instance.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BookingComposableLambdas {
    public static final BookingComposableLambdas INSTANCE = new BookingComposableLambdas();
    private static Function2 bookingLambdaE;
    private static Function3 bookingLambdaD;
    private static Function3 bookingLambdaB;
    private static Function3 bookingLambdaC;

    static {
        // Each lambda gets its own fixed integer key. Keep the keys distinct and unchanged so that
        // each wrapped body keeps its identity from one composition to the next.
        bookingLambdaE = ComposableLambdaKt.composableLambdaInstance(-290411000, false, new ScreenContentLambda(28));
        bookingLambdaB = ComposableLambdaKt.composableLambdaInstance(-913285946, false, new ButtonSlotLambda(26));
        bookingLambdaC = ComposableLambdaKt.composableLambdaInstance(1734132516, false, new ButtonSlotLambda(27));
        bookingLambdaD = ComposableLambdaKt.composableLambdaInstance(-53737306, false, new ButtonSlotLambda(28));
    }

    public static Function2 getBookingLambdaE() {
        return bookingLambdaE;
    }

    public static Function3 getBookingLambdaD() {
        return bookingLambdaD;
    }

    public static Function3 getBookingLambdaB() {
        return bookingLambdaB;
    }

    public static Function3 getBookingLambdaC() {
        return bookingLambdaC;
    }
}
