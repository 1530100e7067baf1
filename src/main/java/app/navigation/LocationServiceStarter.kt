/*
 * Runs as a coroutine effect body. Kind 0 hands a kind 0 ProfileGate to
 * LocationService.undenaryRateLimiter.i, and any other kind hands a kind 1 ProfileGate to
 * nonaryRateLimiter.i. AppRootContent starts one of each with the same nav controller.
 */
package app.navigation

import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope
import app.flow.i

/**
 * Collects one of the location service's flows and hands each value to a [ProfileGate].
 */
class LocationServiceStarter(
    val navController: k5.b0_2,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> LocationService.undenaryRateLimiter.i(
                ProfileGate(
                    navController,
                    0,
                ),
            )

            else -> LocationService.nonaryRateLimiter.i(
                ProfileGate(
                    navController,
                    1,
                ),
            )
        }
    }
}
