package pricing

import com.tordaren.ui.VehicleType
import kotlin.math.ceil

/**
 * The fare the app suggests for a trip, in pesos. Each vehicle has a minimum fare (the same
 * minimums the request checks: MOTO 3.800, CARRO 9.500, MOTOCARRO 4.000, CONFORT 11.900); above it
 * the fare grows with the distance. Motocarro carries 1 to 3 passengers and each passenger after
 * the first adds 1.500. The result is rounded up to a multiple of 500, the step the fare buttons
 * use, so the suggestion is always a value the passenger can reach with them.
 */
object FareCalculator {
    /** Base fare and price per km of each vehicle; the trip never costs less than the minimum. */
    private fun base(vehicle: VehicleType): Int = when (vehicle) {
        VehicleType.MOTO -> 2000
        VehicleType.MOTOCARRO -> 2500
        VehicleType.CARRO -> 4500
        VehicleType.CONFORT -> 5500
    }

    private fun perKm(vehicle: VehicleType): Int = when (vehicle) {
        VehicleType.MOTO -> 700
        VehicleType.MOTOCARRO -> 800
        VehicleType.CARRO -> 1300
        VehicleType.CONFORT -> 1600
    }

    fun minimumFare(vehicle: VehicleType): Int = when (vehicle) {
        VehicleType.MOTO -> 3800
        VehicleType.CARRO -> 9500
        VehicleType.MOTOCARRO -> 4000
        VehicleType.CONFORT -> 11900
    }

    /**
     * Example: 5 km by CARRO gives 4.500 + 5 × 1.300 = 11.000. 2 km by MOTOCARRO with 3 passengers
     * gives max(4.000, 4.100) + 2 × 1.500 = 7.100, rounded up to 7.500. A negative distance counts
     * as 0; the passenger count is kept within 1..3 and only counts for MOTOCARRO.
     */
    fun suggestedFare(distanceKm: Double, vehicle: VehicleType, passengers: Int): Int {
        val km = if (distanceKm > 0.0) distanceKm else 0.0
        var fare = maxOf(minimumFare(vehicle).toDouble(), base(vehicle) + perKm(vehicle) * km)
        if (vehicle == VehicleType.MOTOCARRO) {
            fare += 1500.0 * (passengers.coerceIn(1, 3) - 1)
        }
        return (ceil(fare / 500.0) * 500.0).toInt()
    }

    /** Same as [suggestedFare]. */
    fun calculate(distanceKm: Double, vehicle: VehicleType, passengers: Int): Int =
        suggestedFare(distanceKm, vehicle, passengers)

    /** Same as [suggestedFare]. */
    fun calculateFare(distanceKm: Double, vehicle: VehicleType, passengers: Int): Int =
        suggestedFare(distanceKm, vehicle, passengers)
}
