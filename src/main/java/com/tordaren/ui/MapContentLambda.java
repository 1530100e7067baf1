package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * The emergency-contact texts under the name ComposableLambdas2 builds them by: the
 * SettingsSlotContent of the same index (4 to 7: "Emergencia", "Contacto de confianza",
 * "Nombre (ej. Mamá, Carlos)", "Celular (10 dígitos)"; its cases 4 to 7 name ComposableLambdas2).
 */
public final class MapContentLambda implements Function2 {
    private final SettingsSlotContent content;

    public MapContentLambda(int index) {
        this.content = new SettingsSlotContent(index);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
