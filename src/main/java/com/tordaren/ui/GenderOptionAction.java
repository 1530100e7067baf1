package com.tordaren.ui;

public final class GenderOptionAction implements wb.a_2 {
    public final int optionIndex;
    public final wb.c_2 optionSink;

    /* Acción para la opción seleccionada */

    @Override
    public Object a() {
        // Indexes 0 and 1 send capitalized values and 3 and 4 lowercase ones. These are different
        // strings.
        switch (optionIndex) {
            case 0:
                optionSink.j("Hombre");
                break;
            case 1:
                optionSink.j("Mujer");
                break;
            case 2:
                optionSink.j("todos");
                break;
            case 3:
                optionSink.j("mujer");
                break;
            case 4:
                optionSink.j("hombre");
                break;
            case 5:
                // Index 5 sends the Integer 1, not a String, so optionSink must accept it.
                optionSink.j(1);
                break;
            case 6:
                optionSink.j("passenger");
                break;

            default:
                // Any index above 6 or below 0 sends "driver".
                optionSink.j("driver");
                break;
        }
        return jb.l_2.a;
    }

    public GenderOptionAction(wb.c_2 optionSink, int optionIndex) {
        this.optionIndex = optionIndex;
        this.optionSink = optionSink;
    }
}
