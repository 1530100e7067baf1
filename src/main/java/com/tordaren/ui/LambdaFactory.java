package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

/**
 * The button labels under the name UiLambdaCache2, LambdaCache2, ComposeLambdaHolderC,
 * ComposeLambdaCache and ScreenLambdaRegistry build them by: the ComposeContentLambda4 content of
 * the same index (0 to 6: the sign-in screen's "Tordaren Beta" logo, "Reenviar código por
 * WhatsApp", "¿Olvidaste tu contraseña?", ...; 25 to 29: "Volver al viaje", "Recargar con Nequi",
 * "Otros métodos (PSE, Tarjeta)", "Cancelar", "LLEGUÉ AL PUNTO DE RECOGIDA").
 */
public final class LambdaFactory implements Function3 {
    private final ComposeContentLambda4 content;

    public LambdaFactory(int index) {
        this.content = new ComposeContentLambda4(index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
