package com.tordaren.ui

// ── Estado compartido del viaje en curso ──────────────────────────────────────
object TripState {
    /**
     * Volatile makes each field visible across threads, but several fields written together are
     * not read as one unit.
     */
    @JvmStatic
    @Volatile var trip            : TripRequest? = null
    @JvmStatic
    @Volatile var phase           : String       = "accepted"
    @JvmStatic
    @Volatile var noArrivalWaitMin: Double       = 5.0         // minutos de espera antes de poder marcar "no llegó"
    @JvmStatic
    @Volatile var arrivedMs       : Long         = 0L          // timestamp de llegada del chofer
    @JvmStatic
    @Volatile var tripStartMs     : Long         = 0L          // timestamp cuando se inició el viaje
}
