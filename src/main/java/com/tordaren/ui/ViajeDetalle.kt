package com.tordaren.ui

// The trip detail the detail screen loads: the DetalleViaje DTO of the network package.
typealias ViajeDetalle = com.tordaren.network.DetalleViaje
