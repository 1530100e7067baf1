// Stand-in for play-services-location's LocationRequest (fused location is not available here): how accurate and how often updates should come.
package com.google.android.gms.location

class LocationRequest private constructor(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis

        init {
            require(intervalMillis >= 0) { "intervalMillis must be greater than or equal to 0" }
        }

        fun setMinUpdateIntervalMillis(minUpdateIntervalMillis: Long): Builder {
            // Rejects -1 here, which the real builder accepts as IMPLICIT_MIN_UPDATE_INTERVAL.
            require(minUpdateIntervalMillis >= 0) { "minUpdateIntervalMillis must be greater than or equal to 0" }
            this.minUpdateIntervalMillis = minUpdateIntervalMillis
            return this
        }

        fun build(): LocationRequest = LocationRequest(priority, intervalMillis, minOf(minUpdateIntervalMillis, intervalMillis))
    }
}
