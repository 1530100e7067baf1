package com.tordaren.ui;

/**
 * All four lambdas are built once at class load, and each getter always returns the same instance.
 * B, C and D all wrap ButtonSlotLambda, with arguments 26, 27 and 28.
 */
public final class BookingComposableLambdas {
    public static final BookingComposableLambdas INSTANCE = new BookingComposableLambdas();
    private static wb.e_2 bookingLambdaE;
    private static wb.f_2 bookingLambdaD;
    private static wb.f_2 bookingLambdaB;
    private static wb.f_2 bookingLambdaC;

    static {
        bookingLambdaE = new v1.a_2(-290411000, new ScreenContentLambda(28), false);
        bookingLambdaB = new v1.a_2(-913285946, new ButtonSlotLambda(26), false);
        bookingLambdaC = new v1.a_2(1734132516, new ButtonSlotLambda(27), false);
        bookingLambdaD = new v1.a_2(-53737306, new ButtonSlotLambda(28), false);
    }

    public static wb.e_2 getBookingLambdaE() {
        return bookingLambdaE;
    }

    public static wb.f_2 getBookingLambdaD() {
        return bookingLambdaD;
    }

    public static wb.f_2 getBookingLambdaB() {
        return bookingLambdaB;
    }

    public static wb.f_2 getBookingLambdaC() {
        return bookingLambdaC;
    }
}
