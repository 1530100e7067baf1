package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * The privacy screen's text bodies under the name DeleteAccountLabels builds them by: the
 * SettingsSlotContent body of the same index (10 to 15: "Privacidad y mis datos", "¿Revocar tu
 * autorización?", "¿Eliminar tu cuenta?", ...).
 */
public final class ComposableBody implements Function2 {
    private final SettingsSlotContent content;

    public ComposableBody(int index) {
        this.content = new SettingsSlotContent(index);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
