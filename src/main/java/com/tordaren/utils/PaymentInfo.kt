package com.tordaren.utils

/**
 * How a trip is paid: the key sent to and read from the server ("efectivo", "nequi") and the label
 * shown. Unknown or empty values read as cash, the server's default ("efectivo").
 */
enum class PaymentInfo(val key: String, val label: String, val isDigital: Boolean) {
    EFECTIVO("efectivo", "Efectivo", false),
    NEQUI("nequi", "Nequi", true);

    /** The key under the name the trip request reads. */
    val method: String get() = key

    /** Only a digital payment gets its own row on the trip card. */
    val showLabel: Boolean get() = isDigital

    companion object {
        /** Matches a key or a label, ignoring case and surrounding spaces. */
        @JvmStatic
        fun parse(value: String?): PaymentInfo {
            val v = value?.trim().orEmpty()
            return entries.firstOrNull { it.key.equals(v, ignoreCase = true) || it.label.equals(v, ignoreCase = true) } ?: EFECTIVO
        }

        @JvmStatic
        fun from(value: String?): PaymentInfo = parse(value)

        @JvmStatic
        fun fromCode(value: String?): PaymentInfo = parse(value)

        @JvmStatic
        fun fromValue(value: String?): PaymentInfo = parse(value)
    }
}
