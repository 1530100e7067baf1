package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Writes a field's new value into its state. Tags 1 and 7 are the optional sex choice: choosing the
 * selected option again clears it ("Tócalo otra vez para quitarlo").
 */
class StateSetter(private val state: MutableState<*>, private val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        target.value = if ((tag == 1 || tag == 7) && value == target.value) "" else value
    }
}

/** The consent checkbox: stores the choice; accepting clears the consent warning. */
class TermsCheckedHandler(
    private val kind: Int,
    private val acceptedState: MutableState<*>,
    private val warningState: MutableState<*>
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        @Suppress("UNCHECKED_CAST")
        (acceptedState as MutableState<Any?>).value = checked
        if (checked == true) {
            @Suppress("UNCHECKED_CAST")
            (warningState as MutableState<Any?>).value = null
        }
    }
}

/**
 * "Entrar con mi cuenta" on the face_duplicate card: the card closes and the screen goes to login;
 * kind 3 (registration after the WhatsApp code) back to the phone step, kind 2 (e-mail registration)
 * to e-mail login.
 */
class DialogDismissAction(
    private val kind: Int,
    private val dialogState: MutableState<*>,
    private val otherState: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (dialogState as MutableState<Any?>).value = null
        @Suppress("UNCHECKED_CAST")
        val target = otherState as MutableState<Any?>
        target.value = if (kind == 3) AuthMode.PHONE_INPUT else false
    }
}

/** "Continuar con Google": opens the Credential Manager account picker and hands the account on. */
class SignInAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val client: CredentialManager,
    private val onSignIn: (Any?, Any?, Any?) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { signInWithGoogle(context, client, onSignIn) }
    }
}
