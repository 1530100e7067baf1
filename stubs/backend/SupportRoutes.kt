// Stand-in for the app's backend: support tickets and their chat (REST api/support/* and the
// support_message socket event); agents answer through supportReply (the console's `reply`).
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

class SupportMessageRecord(val senderId: Int, val senderName: String, val message: String, val createdAt: String) {
    /** The message as the app's SupportMessage reads it. */
    fun toJson() = Reply.obj("sender_id" to senderId, "sender_name" to senderName, "message" to message, "created_at" to createdAt)
}

class Ticket(val id: Int, val number: String, val userId: Int, val role: String, val category: String) {
    val messages = CopyOnWriteArrayList<SupportMessageRecord>()
}

/** A session token with less than this left is renewed when the user opens a ticket. */
private const val RENEW_BELOW_SECONDS = 7L * 24 * 3600

private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone(COLOMBIA) }.format(Date())

fun Backend.supportRoutes() {
    router.on("POST", "api/support/ticket") { req ->
        val user = req.requireUser()
        val details = req.str("details").orEmpty().trim()
        if (details.isEmpty()) Reply.fail(400, "details_required", "Cuéntanos qué necesitas.")
        val role = req.str("role") ?: user.userType
        val id = store.tickets.size + 1
        val ticket = Ticket(id, String.format("TKT-%04d", id), user.id, role, req.str("category") ?: "General")
        ticket.messages.add(SupportMessageRecord(user.id, user.fullName, details, now()))
        store.tickets[id] = ticket
        log("support ticket ${ticket.number} from user ${user.id} ($role): ${ticket.category}")
        // A session close to its end is renewed, so the chat outlives it.
        val token = req.headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { store.verify(it) }
        val left = (token?.get("exp")?.asLong ?: 0L) - System.currentTimeMillis() / 1000
        val fresh = if (left < RENEW_BELOW_SECONDS) store.sign("session", user.id.toString()) else null
        Reply.ok("success" to true, "ticketId" to id, "ticketNumber" to ticket.number, "token" to fresh)
    }

    router.on("GET", "api/support/ticket/{ticketId}/messages") { req ->
        val user = req.requireUser()
        val ticket = store.tickets[req.params.getValue("ticketId").toIntOrNull()]
        if (ticket == null || ticket.userId != user.id) Reply.fail(404, "not_found", "No encontramos ese ticket.")
        Reply.json(ticket.messages.map { it.toJson() })
    }

    // A message the user writes in the chat: kept on the ticket for the agents.
    io.addEventListener("support_message", Map::class.java) { client, data, _ ->
        val userId = client.get<Int>("userId") ?: return@addEventListener
        val ticket = store.tickets[(data["ticketId"] as? Number)?.toInt()] ?: return@addEventListener
        val text = (data["message"] as? String)?.trim().orEmpty()
        if (ticket.userId != userId || text.isEmpty()) return@addEventListener
        val name = store.users[userId]?.fullName?.takeIf { it.isNotEmpty() } ?: (data["senderName"] as? String).orEmpty()
        ticket.messages.add(SupportMessageRecord(userId, name, text, now()))
        log("support ${ticket.number}: user $userId wrote \"$text\"")
    }

    // The staff's side (the console's `reply`): an agent answers a ticket, named by its id or number (TKT-0001).
    router.on("POST", "staff/support-reply") { req ->
        val id = req.str("ticket").orEmpty().filter { it.isDigit() }.toIntOrNull() ?: 0
        if (store.tickets[id] == null) Reply.fail(404, "not_found", "no ticket ${req.str("ticket").orEmpty()}")
        if (req.str("message").isNullOrBlank()) Reply.fail(400, "empty_message", "no reply text: reply ${req.str("ticket")} <text>")
        supportReply(id, "Soporte Tordaren", req.str("message").orEmpty())
        Reply.ok("success" to true, "message" to "replied on ticket ${store.tickets.getValue(id).number}")
    }
}

/** An agent's answer on a ticket: kept with its messages and sent to the user's socket. */
fun Backend.supportReply(ticketId: Int, agentName: String, text: String) {
    val ticket = store.tickets[ticketId] ?: error("no ticket $ticketId")
    ticket.messages.add(SupportMessageRecord(0, agentName, text, now()))
    emitTo(ticket.userId, "support_message", mapOf("ticketId" to ticketId, "senderId" to 0, "senderName" to agentName, "message" to text))
}
