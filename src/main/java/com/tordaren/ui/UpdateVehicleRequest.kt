package com.tordaren.ui

/**
 * The wire keys mix snake_case and camelCase, so each must match the annotation exactly. The last
 * three fields default to null.
 */
data class UpdateVehicleRequest (
   @field:da.b_2("vehicle_type") val vehicleType: String,
   @field:da.b_2("plate") val plate: String,
   @field:da.b_2("model") val model: String,
   @field:da.b_2("color") val color: String,
   @field:da.b_2("vehicleBrand") val vehicleBrand: String? = null,
   @field:da.b_2("vehicleYear") val vehicleYear: Int? = null,
   @field:da.b_2("confortAc") val confortAc: Boolean? = null
)
