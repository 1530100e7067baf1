package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The emergency-contact button labels under the name ComposableLambdas2 builds them by: the
 * ComposableContentLambda of the same case (17 to 22: "Cerrar", "Llamar al 123 (Policía)",
 * "Agregar un contacto de confianza", "Guardar", "Cancelar", "Quitar contacto"), beside
 * SettingsSlotContent 4 to 7 ("Emergencia", "Contacto de confianza", ...).
 */
public final class TripAnimatedCount implements Function3 {
    private final ComposableContentLambda content;

    public TripAnimatedCount(int index) {
        this.content = new ComposableContentLambda(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(scope, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
