package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GenderOptionAction implements Function0 {
    public final int optionIndex;
    public final Function1 optionSink;

    /* Acción para la opción seleccionada */

    @Override
    public Object invoke() {
        switch (optionIndex) {
            case 0:
                optionSink.invoke("Hombre");
                break;
            case 1:
                optionSink.invoke("Mujer");
                break;
            case 2:
                optionSink.invoke("todos");
                break;
            case 3:
                optionSink.invoke("mujer");
                break;
            case 4:
                optionSink.invoke("hombre");
                break;
            case 5:
                // This is the only case that sends a non-string value, so a sink used with index 5
                // must accept an Integer.
                optionSink.invoke(1);
                break;
            case 6:
                optionSink.invoke("passenger");
                break;

            default:
                optionSink.invoke("driver");
                break;
        }
        return jb.l_2.a;
    }

    public GenderOptionAction(Function1 optionSink, int optionIndex) {
        this.optionIndex = optionIndex;
        this.optionSink = optionSink;
    }
}
