package com.tordaren.ui;

/**
 * Códigos estables que devuelve el backend en errores del registro de
 * conductor. El cliente decide con esto a qué paso devolver al usuario.
 */
public final class ErrorCodes {
    public static final ErrorCodes INSTANCE = new ErrorCodes();
    public static final int $stable = 0;
    /**
     * RegistrationCallback compares against these same texts as literals, so any change here must
     * also be made there.
     */
    public static final String DUPLICADO = "face_duplicate";
    public static final String MOTOR = "face_engine_unavailable";
    public static final String FOTO = "photo_required";
    public static final String DOCUMENTO = "id_required";
    public static final String CONSENTIMIENTO = "biometric_consent_required";

    private ErrorCodes() {
    }
}
