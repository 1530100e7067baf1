package com.tordaren.ui

// ── Estado compartido del viaje en curso ──────────────────────────────────────
object TripState {
    /**
     * Volatile makes each field visible across threads, but several fields written together are
     * not read as one unit.
     */
    @Volatile var trip            : TripRequest? = null
    @Volatile var fase            : String       = "accepted"
    @Volatile var esperaNoLlegoMin: Double       = 5.0         // minutos de espera antes de poder marcar "no llegó"
    @Volatile var llegoMs         : Long         = 0L          // timestamp de llegada del chofer
    @Volatile var tripStartMs     : Long         = 0L          // timestamp cuando se inició el viaje
}
