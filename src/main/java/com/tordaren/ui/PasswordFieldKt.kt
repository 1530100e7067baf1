// Joins PasswordFieldKt.PasswordField (ScreenActionLambda) to PasswordField in RegistrationUi.kt: the password and its change callback.
package com.tordaren.ui

import androidx.compose.runtime.Composer
import functions.Transformer

/** The password field under the name ScreenActionLambda calls, with a functions.Transformer callback. */
object PasswordFieldKt {
    @JvmStatic
    fun PasswordField(password: String, onValueChange: Transformer, composer: Composer, changed: Int) =
        com.tordaren.ui.PasswordField(password, { onValueChange.invoke(it) }, composer, changed)
}
