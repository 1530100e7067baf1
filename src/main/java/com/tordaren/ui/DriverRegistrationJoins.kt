package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import theme.ErrorColor
import theme.TextHint
import theme.getDisabledSurface

/** The vehicle of the driver registration is the vehicle form (type, brand, model, year, A/C). */
typealias VehicleInfo = VehiculoForm

/** The vehicle type ("CARRO", ...) under the name the registration reads. */
val VehiculoForm.vehicleType: String get() = tipo

/** The registration's vehicle block is VehicleForm. */
@Composable
fun VehicleSelector(vehicle: VehiculoForm, onChange: (VehiculoForm) -> Unit) = VehicleForm(vehicle, onChange)

/** The registration's text fields are the form text field with a leading icon. */
@Composable
fun RegistrationTextField(value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector) =
    TextInputField(value, onValueChange, label, icon)

/** Field error text colour of the registration. */
val FieldErrorColor = ErrorColor

/** The submit button while the form is incomplete. */
val DisabledButtonColor get() = getDisabledSurface()
val DisabledButtonTextColor = TextHint
