/*
 * Holds five nullable strings, each null unless set, so readers must handle null.
 */
package com.tordaren.network

data class MisDatos(
    val full_name:  String? = null,
    val email:      String? = null,
    val phone:      String? = null,
    val id_number:  String? = null,
    val gender:     String? = null
)
