/*
 * Creates seventeen composable lambdas once, in the static initializer, and returns the same
 * instance from a getter on every call. Each one comes from
 * ComposableLambdaKt.composableLambdaInstance with its own integer key, false as the second
 * argument, and a builder. The builders are ComposableBody with indexes 10 to 15,
 * ComposableSection with 0 to 6, and ComposablePart with 26 to 29. The six fields typed Function2
 * are exactly those built from ComposableBody. The other eleven are typed Function3 and come from
 * ComposableSection or ComposablePart. Four descriptively named getters alias numbered ones.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeleteAccountLabels {
    public static final DeleteAccountLabels INSTANCE = new DeleteAccountLabels();

    /**
     * Each field is written exactly once, inside the static block of this class, so a getter
     * returns the same object for the life of the class.
     */
    private static Function2 lambda1;
    private static Function3 lambda10;
    private static Function3 lambda11;
    private static Function3 lambda12;
    private static Function3 lambda13;
    private static Function2 lambda14;
    private static Function3 lambda15;
    private static Function3 lambda16;
    private static Function2 lambda17;
    private static Function3 lambda2;
    private static Function3 lambda3;
    private static Function3 lambda4;
    private static Function2 lambda5;
    private static Function2 lambda6;
    private static Function3 lambda7;
    private static Function3 lambda8;
    private static Function2 lambda9;

    static {
        // Builder index order does not follow field number: lambda1 takes ComposableBody(10), and
        // ComposableSection(0) is first used for lambda11. Each builder object feeds exactly one
        // lambda.
        ComposableBody builder = new ComposableBody(10);
        // None of the seventeen keys passed in this block repeats.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1528410561, false, builder);
        ComposableSection builder2 = new ComposableSection(5);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-169416055, false, builder2);
        ComposableSection builder3 = new ComposableSection(6);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1758906858, false, builder3);
        ComposablePart builder4 = new ComposablePart(26);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1254657496, false, builder4);
        ComposableBody builder5 = new ComposableBody(11);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1063099323, false, builder5);
        ComposableBody builder6 = new ComposableBody(12);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1693143066, false, builder6);
        ComposablePart builder7 = new ComposablePart(27);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-1150327621, false, builder7);
        ComposablePart builder8 = new ComposablePart(28);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(1701409620, false, builder8);
        ComposableBody builder9 = new ComposableBody(13);
        lambda9 = ComposableLambdaKt.composableLambdaInstance(176484444, false, builder9);
        ComposablePart builder10 = new ComposablePart(29);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-378314828, false, builder10);
        ComposableSection builder11 = new ComposableSection(0);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(502034219, false, builder11);
        ComposableSection builder12 = new ComposableSection(1);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(1130841789, false, builder12);
        ComposableSection builder13 = new ComposableSection(2);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(1701113595, false, builder13);
        ComposableBody builder14 = new ComposableBody(14);
        lambda14 = ComposableLambdaKt.composableLambdaInstance(-993052906, false, builder14);
        ComposableSection builder15 = new ComposableSection(3);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(-1812811451, false, builder15);
        ComposableSection builder16 = new ComposableSection(4);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(760153159, false, builder16);
        ComposableBody builder17 = new ComposableBody(15);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-987496372, false, builder17);
    }

    /** The privacy screen's top-bar title ("Privacidad y mis datos"), under the name the top bar reads. */
    public static Function2 getTitle() {
        // Reads the same field as getLambda5, so reassigning lambda5 changes what both getters
        // return.
        return lambda5;
    }

    /** The privacy screen's back arrow ("Volver"), the top bar's navigation icon content. */
    public static Function2 getConfirmAction() {
        // Shares lambda6 with getLambda6, so both names hand out one object.
        return lambda6;
    }

    /** The "Revocar" label of the revoke confirmation's button. */
    public static Function3 getButtonLabel() {
        // Shares lambda12 with getLambda12; it is one of the eleven Function3 lambdas, built from
        // ComposableSection(1).
        return lambda12;
    }

    /** The "Eliminar definitivamente" label of the delete confirmation's button. */
    public static Function3 deleteButtonContent() {
        // Shares lambda15 with getLambda15, built from ComposableSection(3).
        return lambda15;
    }

    /**
     * The numbered getters follow the string order of the field names: 1, 10 to 17, then 2 to 9.
     * Each returns its field with no check or copy.
     */
    public static Function2 getLambda1() {
        return lambda1;
    }

    public static Function3 getLambda10() {
        return lambda10;
    }

    public static Function3 getLambda11() {
        return lambda11;
    }

    public static Function3 getLambda12() {
        return lambda12;
    }

    public static Function3 getLambda13() {
        return lambda13;
    }

    public static Function2 getLambda14() {
        return lambda14;
    }

    public static Function3 getLambda15() {
        return lambda15;
    }

    public static Function3 getLambda16() {
        return lambda16;
    }

    public static Function2 getLambda17() {
        return lambda17;
    }

    public static Function3 getLambda2() {
        return lambda2;
    }

    public static Function3 getLambda3() {
        return lambda3;
    }

    public static Function3 getLambda4() {
        return lambda4;
    }

    public static Function2 getLambda5() {
        return lambda5;
    }

    public static Function2 getLambda6() {
        return lambda6;
    }

    public static Function3 getLambda7() {
        return lambda7;
    }

    public static Function3 getLambda8() {
        return lambda8;
    }

    public static Function2 getLambda9() {
        return lambda9;
    }
}
