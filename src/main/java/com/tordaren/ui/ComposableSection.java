package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

/**
 * The delete-account and revoke button labels under the name DeleteAccountLabels builds them by:
 * the ComposableSlot of the same index (0 to 6: "Eliminar mi cuenta", "Revocar", "Cancelar", ...).
 */
public final class ComposableSection implements Function3 {
    private final ComposableSlot content;

    public ComposableSection(int index) {
        this.content = new ComposableSlot(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
