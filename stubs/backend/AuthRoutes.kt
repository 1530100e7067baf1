// Stand-in for the app's backend: accounts and signing in (WhatsApp code, e-mail and password,
// Google, and the id tokens its sign-in stand-in hands the phone), registration, password reset and the push token.
package backend

import java.util.Base64

fun Backend.authRoutes() {
    val codeTtl = 15 * 60 * 1000L

    fun summary(u: User) = Reply.obj(
        "id" to u.id, "fullName" to u.fullName, "email" to u.email, "phone" to u.phone,
        "userType" to u.userType, "isApproved" to u.isApproved, "selfieUrl" to u.selfieUrl,
    )

    router.on("POST", "api/auth/send-whatsapp-otp") { req ->
        val phone = req.str("phone")?.filter { it.isDigit() }.orEmpty()
        if (phone.length != 10) Reply.fail(400, "invalid_phone", "Número de celular inválido.")
        val code = store.code()
        store.otpCodes[phone] = code to System.currentTimeMillis() + codeTtl
        log("WhatsApp code for +57 $phone: $code")
        Reply.ok("success" to true, "message" to "Te enviamos un código por WhatsApp.", "phone" to phone)
    }

    router.on("POST", "api/auth/verify-whatsapp-otp") { req ->
        val phone = req.str("phone")?.filter { it.isDigit() }.orEmpty()
        val sent = store.otpCodes[phone]
        if (sent == null || sent.second < System.currentTimeMillis() || sent.first != req.str("code")?.trim()) {
            Reply.fail(400, "invalid_code", "El código no es válido o ya venció.")
        }
        store.otpCodes.remove(phone)
        val user = store.byPhone(phone)
        if (user == null) {
            Reply.ok("success" to true, "isNewUser" to true, "phone" to phone, "tempToken" to store.sign("temp", phone, 3600))
        } else {
            req.str("fcmToken")?.let { user.fcmToken = it }
            Reply.ok(
                "success" to true, "isNewUser" to false, "token" to store.sign("session", user.id.toString()),
                "userId" to user.id.toString(), "phone" to phone, "fullName" to user.fullName, "email" to user.email,
                "user" to summary(user),
            )
        }
    }

    router.on("POST", "api/register") { req ->
        val tempPhone = req.str("tempToken")?.let { store.verify(it) }?.takeIf { it.get("typ").asString == "temp" }?.get("sub")?.asString
        val googleEmail = req.str("idToken")?.let { googleEmail(it) }
        val phone = tempPhone ?: req.str("phone")?.filter { it.isDigit() }.orEmpty()
        val email = (googleEmail ?: req.str("email")).orEmpty().trim()
        val fullName = req.str("fullName").orEmpty().trim()
        if (fullName.isEmpty()) Reply.fail(400, "name_required", "Escribe tu nombre.")
        if (email.isNotEmpty() && store.byEmail(email) != null) Reply.fail(409, "email_taken", "Ya existe una cuenta con ese correo.")
        if (phone.isNotEmpty() && store.byPhone(phone) != null) Reply.fail(409, "phone_taken", "Ya existe una cuenta con ese celular.")
        val password = req.str("password")
        if (tempPhone == null && googleEmail == null && (password == null || password.length < 8)) {
            Reply.fail(400, "password_required", "La contraseña debe tener al menos 8 caracteres.")
        }
        val photo = req.str("photoBase64")?.takeIf { it.isNotBlank() }
            ?: Reply.fail(400, "photo_required", "Toma una foto de tu rostro para crear tu cuenta.")
        if (req.bool("biometricConsent") != true) {
            Reply.fail(400, "biometric_consent_required", "Debes autorizar el uso de tu foto para verificar tu identidad.")
        }
        val bytes = runCatching { Base64.getMimeDecoder().decode(photo) }.getOrNull()
            ?: Reply.fail(400, "photo_required", "No pudimos leer tu foto. Toma una nueva.")
        val hash = store.sha256(bytes)
        if (store.users.values.any { it.selfieHash == hash }) {
            Reply.fail(409, "face_duplicate", "Este rostro ya está registrado. Solo se permite una cuenta por persona.")
        }
        val user = store.newUser(phone)
        user.fullName = fullName
        user.email = email
        user.userType = req.str("userType") ?: "passenger"
        user.gender = req.str("gender").orEmpty()
        user.idNumber = req.str("idNumber")
        user.documentType = req.str("documentType")
        user.isApproved = user.userType != "driver"
        user.passwordHash = password?.let { store.hashPassword(it) }
        user.biometricConsent = true
        user.selfieHash = hash
        user.selfieUrl = saveUpload("selfie_${user.id}.jpg", bytes)
        user.fcmToken = req.str("fcmToken")
        log("registered user ${user.id} (${user.userType}) ${user.email} ${user.phone}")
        Reply.ok("success" to true, "userId" to user.id.toString(), "token" to store.sign("session", user.id.toString()))
    }

    router.on("POST", "api/login") { req ->
        val email = req.str("email").orEmpty().trim()
        val user: User
        if (req.str("isGoogle") == "true") {
            // In this stub an id token is accepted when this server signed it as kind "google",
            // and google/id-token hands one out for any e-mail it is asked for, with no sign-in.
            // Real Google id tokens are signed by Google and issued only after the account holder
            // signs in.
            val verified = req.str("idToken")?.let { googleEmail(it) }
            if (verified == null || !verified.equals(email, ignoreCase = true)) Reply.fail(401, "invalid_token", "No pudimos verificar tu cuenta de Google.")
            // A verified account with no user yet goes on to registration (the app takes success=false as a failure).
            user = store.byEmail(email) ?: return@on Reply.ok("success" to true, "exists" to false, "message" to "No hay una cuenta con ese correo.")
        } else {
            val found = store.byEmail(email)
            if (found == null || !store.checkPassword(req.str("password").orEmpty(), found.passwordHash)) {
                Reply.fail(401, "invalid_credentials", "Usuario o contraseña incorrecta")
            }
            user = found
        }
        req.str("fcmToken")?.let { user.fcmToken = it }
        Reply.ok("success" to true, "exists" to true, "user" to user.toJson(), "token" to store.sign("session", user.id.toString()))
    }

    // Google's side of its sign-in, which the phone's sign-in stand-in asks: the id token of the account it names.
    router.on("GET", "google/id-token") { req -> Reply.ok("idToken" to store.sign("google", req.query["email"].orEmpty(), 3600)) }

    router.on("POST", "api/forgot-password") { req ->
        val email = req.str("email").orEmpty().trim()
        val user = store.byEmail(email)
        if (user != null && user.passwordHash != null) {
            val code = store.code()
            store.resetCodes[email.lowercase()] = code to System.currentTimeMillis() + codeTtl
            log("Password reset code for $email: $code")
        }
        // The same answer whether or not the address has an account.
        Reply.ok("success" to true, "message" to "Si el correo está registrado, te enviamos un código de 6 dígitos. Vence en 15 minutos.")
    }

    router.on("POST", "api/reset-password") { req ->
        val email = req.str("email").orEmpty().trim().lowercase()
        val sent = store.resetCodes[email]
        val code = req.str("code") ?: req.str("token")
        if (sent == null || sent.second < System.currentTimeMillis() || sent.first != code?.trim()) {
            Reply.fail(400, "invalid_code", "El código no es válido o ya venció.")
        }
        val password = req.str("newPassword") ?: req.str("password")
        if (password == null || password.length < 8) Reply.fail(400, "weak_password", "La contraseña debe tener al menos 8 caracteres.")
        store.byEmail(email)?.passwordHash = store.hashPassword(password)
        store.resetCodes.remove(email)
        Reply.ok("success" to true, "message" to "Tu contraseña fue actualizada.")
    }

    router.on("GET", "api/check-user/{email}") { req ->
        val user = store.byEmail(req.params.getValue("email"))
        Reply.ok("exists" to (user != null), "user" to user?.toJson())
    }

    router.on("POST", "api/user/fcm-token") { req ->
        req.requireUser().fcmToken = req.str("fcmToken")
        Reply.ok("success" to true)
    }
}

/**
 * The e-mail an id token from the sign-in stand-in vouches for: such a token is one this server
 * issued to it (`google/id-token`), signed as its sessions are, of kind "google".
 */
fun Backend.googleEmail(idToken: String): String? =
    store.verify(idToken)?.takeIf { it.get("typ").asString == "google" }?.get("sub")?.asString
