package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * The support screen's pieces under the name ScreenComposables builds them by: the
 * ScreenContentLambda of the same index (5 to 7: its cases 5 to 7 name the support holder;
 * "Describe tu problema...", the "Enviar" icon).
 */
public final class ComposableBodyLambda implements Function2 {
    private final ScreenContentLambda content;

    public ComposableBodyLambda(int index) {
        this.content = new ScreenContentLambda(index);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
