package common

/** The fare calculator under the package name the ride form uses. */
typealias FareCalculator = pricing.FareCalculator
