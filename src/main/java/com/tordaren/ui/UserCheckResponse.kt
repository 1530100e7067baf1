/*
 * Reports whether a user exists and carries their data when present.
 */
package com.tordaren.ui

import da.b_2

data class UserCheckResponse(
    @b_2("exists") val exists: Boolean,
    @b_2("user") val user: UserData? = null
)
