/*
 * Routes a UI event value into one MutableState, where the index fixed at construction chooses how
 * the value is cast, filtered or trimmed before it is stored. A value of the wrong type throws
 * ClassCastException from the cast, and index 21 also writes the boolean to shared preferences.
 */
package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.tordaren.network.MyProfile
import com.tordaren.utils.AppPreferences

class TextFieldCallback(
    val state: MutableState<Any?>,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (index) {
            0 -> state.value = value as String
            1 -> {
                // Selecting the current value again clears it.
                val v = value as String
                state.value = if (state.value != v) v else ""
            }
            2 -> state.value = value as String
            3 -> state.value = value as String
            // Rejects rather than trims, so input longer than six characters or with any non-digit
            // leaves the state unchanged; "12a" is ignored.
            4 -> { val v = value as String; if (v.length <= 6 && v.all { it.isDigit() }) state.value = v }
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> {
                // Selecting the current value again clears it.
                val v = value as String
                state.value = if (state.value != v) v else ""
            }
            // Same rule as index 4, with a ten-digit cap.
            8 -> { val v = value as String; if (v.length <= 10 && v.all { it.isDigit() }) state.value = v }
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = (value as String).take(300)
            // Uppercases, keeps only A–Z and 0–9, then cuts to six: "ab-12cd9" becomes "AB12CD".
            12 -> state.value = (value as String).uppercase().filter { it in 'A'..'Z' || it in '0'..'9' }.take(6)
            13 -> { state.value = value as ChatMessage }
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> state.value = value as String
            17 -> state.value = value as String
            18 -> state.value = value as Int
            19 -> state.value = value as String
            // A null profile leaves the state as it was.
            20 -> (value as MyProfile?)?.let { p -> state.value = p }
            21 -> {
                val newValue = value as Boolean
                state.value = newValue
                // Save to SharedPreferences
                AppPreferences.prefs?.edit()?.putBoolean("sounds_enabled", newValue)?.apply()
            }
            22 -> state.value = (value as String).take(40)
            // Keeps digits and plus signs up to 13 characters: "+52 (55) 1234-5678" gives
            // "+525512345678".
            23 -> state.value = (value as String).filter { it.isDigit() || it == '+' }.take(13)
            24 -> state.value = value as Boolean
            25 -> state.value = value as String
            26 -> state.value = value as String
            27 -> state.value = value as String
            28 -> state.value = value as String
            else -> state.value = value as Bitmap
        }
    }
}
