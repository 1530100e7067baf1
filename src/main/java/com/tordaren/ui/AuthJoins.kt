package com.tordaren.ui

/*
 * The sign-in screens were decompiled in pieces, and the same classes stand in them under several
 * names. Each name below is the one some caller uses; it stands for the class that is in the tree.
 */

/** The step of the auth screen (phone, code, finish registration, e-mail and password). */
typealias AuthStep = AuthMode
typealias RegistrationStep = AuthMode
typealias LoginStep = AuthMode

/** The face-photo capture state (camera open, notice, checking, permission request). */
typealias ContentHolder = PermissionDialogState

/** A registration or login error from the backend, as the dialogs and the screen read it. */
typealias AuthDialogState = ErrorMessage
typealias AuthError = ErrorMessage

/** The body of api/auth/send-whatsapp-otp. */
typealias OtpRequest = WhatsAppOtpRequest

/** The reply of api/auth/verify-whatsapp-otp. */
typealias WhatsappVerifyResponse = WhatsAppVerifyResponse
