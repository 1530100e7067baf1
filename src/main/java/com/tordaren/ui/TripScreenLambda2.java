package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * The texts and icons of LambdaFactoryA under the name ComposableSingletons2, ScreenLambdas and
 * ComposeLambdaCacheB/D build them by: the LambdaFactoryA content of the same index (0, 11 to 16:
 * its cases 0, 11 to 16 are the ones that name those holders).
 */
public final class TripScreenLambda2 implements Function2 {
    private final LambdaFactoryA content;

    public TripScreenLambda2(int index) {
        this.content = new LambdaFactoryA(index);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
