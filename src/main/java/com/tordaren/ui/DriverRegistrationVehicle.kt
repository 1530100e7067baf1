package com.tordaren.ui

/** The vehicle brand under the name the registration sends. */
val VehiculoForm.brand: String get() = marca

/** The vehicle line (the model picked from the catalog, or the one typed for "Otra"/"Otro"). */
val VehiculoForm.line: String get() = modeloEffective

/** The vehicle model the registration sends: the same effective model as the line. */
val VehiculoForm.model: String get() = modeloEffective

/** The vehicle year as typed. */
val VehiculoForm.year: String get() = anio
