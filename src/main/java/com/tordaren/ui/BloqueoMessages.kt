package com.tordaren.ui

import com.tordaren.network.BloqueoOperacion

/** The text shown for an operation block: the server's own message, as the block dialog shows it. */
fun getBloqueoMessage(bloqueo: BloqueoOperacion): String = bloqueo.message
