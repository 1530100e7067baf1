package com.tordaren.ui

// Estado + validación de los campos de vehículo. Con modelo "Otro" o marca "Otra" se usa
// el modelo escrito en el input libre.
data class VehiculoForm(
    val tipo: String = "",
    val marca: String = "",
    val modelo: String = "",
    val modeloLibre: String = "",
    val anio: String = "",
    val aire: Boolean = false
) {
    /**
     * Brand "Otra" also uses the trimmed free text, even if modelo is set; e.g. marca "Otra",
     * modelo "X", modeloLibre " Y " gives "Y".
     */
    val modeloEffective: String
        get() = if (modelo == OTRO_MODELO || marca == OTRA_MARCA) modeloLibre.trim() else modelo

    /**
     * Stores raw modelo and modeloLibre, not modeloEffective; aire false is written as an empty
     * string, which fromMap reads back as false.
     */
    fun toMap(): Map<String, String> = mapOf(
        "vehTipo" to tipo,
        "vehMarca" to marca,
        "vehModelo" to modelo,
        "vehModeloLibre" to modeloLibre,
        "vehAnio" to anio,
        "vehAire" to if (aire) "true" else ""
    )

    /**
     * An empty or non-numeric anio counts as 0, so it is never modern; "2018" gives false and
     * "2019" gives true.
     */
    val isModernCar: Boolean
        get() = tipo == "CARRO" && (anio.toIntOrNull() ?: 0) >= ANIO_MINIMO_CONFORT

    fun isComplete(): Boolean =
        tipo.isNotEmpty() && marca.isNotEmpty() && modeloEffective.isNotEmpty() && anio.isNotEmpty()

    // aire solo se considera en autos modernos (2019+).
    val hasModernAire: Boolean
        get() = isModernCar && aire

    companion object {
        const val OTRA_MARCA = "Otra"
        const val OTRO_MODELO = "Otro"
        const val ANIO_MINIMO_CONFORT = 2019

        /**
         * A missing vehModeloLibre falls back to "model"; a non-String value under any of these
         * keys throws ClassCastException.
         */
        fun fromMap(map: Map<String, Any?>): VehiculoForm = VehiculoForm(
            tipo = (map["vehTipo"] as String?).orEmpty(),
            marca = (map["vehMarca"] as String?).orEmpty(),
            modelo = (map["vehModelo"] as String?).orEmpty(),
            modeloLibre = (map["vehModeloLibre"] as String?)
                ?: (map["model"] as String?).orEmpty(),
            anio = (map["vehAnio"] as String?).orEmpty(),
            aire = map["vehAire"] == "true"
        )
    }
}

/** Eligible for the comfort category: a 2019+ car with working air conditioning. */
val VehiculoForm.elegibleConfort: Boolean
    get() = hasModernAire
