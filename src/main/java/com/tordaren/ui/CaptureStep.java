/*
 * Seven ordered steps whose declaration order fixes each ordinal; $ENTRIES wraps values() as
 * Kotlin EnumEntries.
 */
package com.tordaren.ui;

public enum CaptureStep {
    CARGANDO,
    NO_DISPONIBLE,
    CONSENTIMIENTO,
    FOTO_FRENTE,
    FOTO_GIRO,
    SUBIENDO,
    RESULTADO;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
