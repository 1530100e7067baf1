/*
 * Enumerates four authentication modes; declaration order fixes each constant's ordinal.
 */
package com.tordaren.ui;

public enum AuthMode {
    PHONE_INPUT,
    PHONE_OTP,
    REGISTER_COMPLETE,
    EMAIL_PASSWORD;
}
