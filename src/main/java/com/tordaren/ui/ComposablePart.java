package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

/**
 * The consent button labels under the name DeleteAccountLabels builds them by: the
 * ComposableContentLambda of the same case (26 to 29: "No acepto y cerrar sesión", "Revocar mi
 * autorización", "Pedir que una persona revise mi caso").
 */
public final class ComposablePart implements Function3 {
    private final Function3 content;

    public ComposablePart(int index) {
        this.content = new ComposableContentLambda(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
