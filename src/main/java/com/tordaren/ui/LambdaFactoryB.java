package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

/**
 * The button labels under the name LambdaCache, ScreenLambdaCache and ComposeLambdas2 build them
 * by: the ComposableSlot of the same index (14 to 16: "Cancelar solicitud", "Sí, cancelar",
 * "Seguir buscando"; 17 to 22: "Cerrar", "Listo", ..., "Sí, cancelar", "No, seguir con el viaje";
 * 25 to 27: "VERIFICAR MI ESTADO", "VER O CORREGIR MIS DOCUMENTOS", "SALIR A INICIO").
 */
public final class LambdaFactoryB implements Function3 {
    private final ComposableSlot content;

    public LambdaFactoryB(int index) {
        this.content = new ComposableSlot(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
