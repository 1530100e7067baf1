package com.tordaren.ui

/** The fare calculator under the name the support/fare actions use. */
typealias FareCalculator = pricing.FareCalculator
