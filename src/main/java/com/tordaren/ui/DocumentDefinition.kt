package com.tordaren.ui

/**
 * One document of the driver's upload list: key matches the server's documentos and faltantes
 * entries, label is shown to the driver, field is the form field the photo is sent under, and
 * required = false marks it optional.
 */
data class DocumentDefinition(
    val key: String,
    val label: String,
    val field: String,
    val required: Boolean
)
