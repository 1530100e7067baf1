package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

/**
 * The support screen's list item under the name ScreenComposables builds it by: the
 * ButtonSlotLambda of the same index (14: the 8 dp spacer item of a LazyColumn, the one index of
 * ButtonSlotLambda no other holder builds).
 */
public final class ComposableScopeLambda implements Function3 {
    private final ButtonSlotLambda content;

    public ComposableScopeLambda(int index) {
        this.content = new ButtonSlotLambda(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
