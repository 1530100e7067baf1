package com.tordaren.ui

/** Pantalla de recarga por Bre-B. */
object BrebRecargaUi {
    /** Cero de referencia que los callbacks de la recarga leen al empezar. */
    const val VALOR_CERO = 0

    /** The toast text of a wallet event (brebNotificationMessage). */
    @JvmStatic
    fun buildNotificationMessage(event: org.json.JSONObject): String? = brebNotificationMessage(event)

    /** BancoSelector (BrebRecarga.kt) with its composer passed by hand, as ActionLambda calls it. */
    @JvmStatic
    fun renderBancoSelector(bancos: List<String>, selected: String, enabled: Boolean, onSelect: functions.Transformer,
                            composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { BancoSelector(bancos, selected, enabled) { onSelect.invoke(it) } }
}
