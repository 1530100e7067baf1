package com.tordaren.ui

/** A message of a support ticket, as getTicketMessages returns it. */
typealias TicketMessage = SupportMessage
