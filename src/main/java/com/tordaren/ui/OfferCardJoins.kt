// Joins the getter names the offer card (TarjetaTordarenContent) reads to the properties of DriverOffer and VehiculoOferta.
package com.tordaren.ui

/** The driver's name as the offer carries it. */
fun DriverOffer.getDriverName(): String = driverName

/** The driver's photo address as the offer carries it. */
fun DriverOffer.getDriverPhoto(): String = driverPhoto

/** The vehicle's plate. */
fun VehiculoOferta.getPlaca(): String = placa
