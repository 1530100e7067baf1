package com.tordaren.ui;

/**
 * Declaration order sets the ordinals and the $ENTRIES order, so reordering changes both.
 */
enum CaptureStep {
    CARGANDO,
    NO_DISPONIBLE,
    CONSENTIMIENTO,
    FOTO_FRENTE,
    FOTO_GIRO,
    SUBIENDO,
    RESULTADO;

    private static final qb.a_2 $ENTRIES = new qb.b_2(values());
}
