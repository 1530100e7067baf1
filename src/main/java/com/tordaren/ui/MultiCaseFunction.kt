/*
 * Bundles many small one-argument functions in one class. caseId picks which body runs, and the
 * argument is cast to the type that case expects, so a wrong type throws. Cases return constants,
 * field values or formatted strings. Some cases return Unit, either after side effects or doing
 * nothing.
 */
package com.tordaren.ui

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import java.util.Locale
import ta.*

class MultiCaseFunction(
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> -50
            1 -> 50
            2 -> d5.a0_2.d(q0.y_2.c(null, 3), q0.y_2.d(null, 3))
            3 -> Unit
            4 -> (value as ListEntry).entryValue()
            5 -> Unit
            6 -> Unit
            7 -> (value as OptionEntry).optionValue()
            8 -> Unit
            9 -> {
                var text = value as String
                // Primera letra en mayúscula
                if (text.length > 0) {
                    // Locale.ROOT keeps the result the same on any device language. For example,
                    // bogotá becomes Bogotá, and an empty string is returned unchanged.
                    text = text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
                }
                text
            }
            10 -> {
                val face = value as ta.a_2
                "Y=" + face.g + " Z=" + face.h + " X=" + face.f + " ancho=" + face.a.width()
            }
            11 -> (value as ViajeCompartido).id
            12 -> {
                // Clears cookies and web storage for the whole process, not only for this WebView.
                // It then destroys the view, so the view must not be used afterwards.
                value as WebView
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                val webStorage = WebStorage.getInstance()
                webStorage.deleteAllData()
                value.clearCache(true)
                value.destroy()
                Unit
            }
            13 -> {
                // A null amount yields an empty string. With es-CO grouping and no decimals,
                // 1234567.0 yields $1.234.567.
                value as Double?
                if (value == null) {
                    ""
                } else {
                    "$" + String.format(
                        Locale.forLanguageTag("es-CO"),
                        "%,.0f",
                        value
                    )
                }
            }
            14 -> Unit
            else -> Unit
        }
    }
}
