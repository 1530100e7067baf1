package com.tordaren.ui;

/**
 * The holder of LambdaFactoryA 20 to 29 (the one RideSummarySection builds) under the name
 * LambdaFactoryA's cases 20 to 29 read it by; they only read INSTANCE.
 */
public final class ComposeLambdaRegistry {
    public static final ComposeLambdaRegistry INSTANCE = new ComposeLambdaRegistry();

    private ComposeLambdaRegistry() {
    }
}
