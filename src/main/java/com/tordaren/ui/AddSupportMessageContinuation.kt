/*
 * When invoked, appends one SupportMessage to messages, built from senderId, data.k called with
 * "senderName" and "Soporte", data.h called with "message", and the current time formatted as
 * yyyy-MM-dd HH:mm:ss in the default locale. The scope argument is not read.
 */
package com.tordaren.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ed.h
import ed.k

internal class AddSupportMessageContinuation(
    private val messages: x1.r_2<SupportMessage>,
    private val senderId: Int,
    private val data: ed.c_2,
) : suspend (fc.w_2) -> Unit {
    override suspend fun invoke(scope: fc.w_2) {
        messages.add(
            SupportMessage(
                senderId,
                data.k(
                    "senderName",
                    "Soporte",
                ),
                data.h(
                    "message",
                ),
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault(),
                ).format(
                    Date(),
                ),
            ),
        )
    }
}
