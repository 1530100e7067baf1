// Stand-in for the app's backend (REST api/* and socket.io): the HTTP side. A request is routed by
// method and path pattern; JSON and multipart bodies are read; replies are JSON.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import java.nio.charset.StandardCharsets

val gson = Gson()

/** One uploaded part of a multipart request. */
class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, StandardCharsets.UTF_8)
}

class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val rawBody: ByteArray,
    val parts: Map<String, Part>,
) {
    /** The signed-in user, set by the router from the Bearer token. */
    var user: User? = null

    val json: JsonObject by lazy {
        val text = String(rawBody, StandardCharsets.UTF_8)
        if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
    }

    fun str(name: String): String? {
        parts[name]?.let { return it.text }
        val el = json.get(name) ?: return null
        return if (el.isJsonNull) null else if (el.isJsonPrimitive) el.asString else el.toString()
    }

    fun bool(name: String): Boolean? = str(name)?.let { it == "true" }
    fun num(name: String): Double? = str(name)?.toDoubleOrNull()

    /** The signed-in user, or a 401 reply. */
    fun requireUser(): User = user ?: throw Reply.Error(401, "unauthorized", "Tu sesión expiró. Inicia sesión de nuevo.")
}

class Reply(val status: Int, val body: JsonElement, val contentType: String = "application/json; charset=utf-8", val bytes: ByteArray? = null) {
    class Error(val status: Int, val code: String?, message: String) : RuntimeException(message)

    companion object {
        fun ok(vararg pairs: Pair<String, Any?>): Reply = Reply(200, obj(*pairs))
        fun json(value: Any?): Reply = Reply(200, gson.toJsonTree(value))
        fun fail(status: Int, code: String?, message: String): Nothing = throw Error(status, code, message)
        fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
            val o = JsonObject()
            for ((k, v) in pairs) o.add(k, gson.toJsonTree(v))
            return o
        }
    }
}

typealias Handler = (Request) -> Reply

class Router(private val tokens: (String) -> User?) {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)
    private val routes = ArrayList<Route>()

    fun on(method: String, pattern: String, handler: Handler) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    fun handle(method: String, uri: String, headers: Map<String, String>, body: ByteArray, parts: Map<String, Part>): Reply {
        val decoder = QueryStringDecoder(uri)
        val segments = decoder.path().trim('/').split('/')
        for (route in routes) {
            if (route.method != method || route.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            var match = true
            for (i in segments.indices) {
                val p = route.parts[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = segments[i]
                else if (p != segments[i]) { match = false; break }
            }
            if (!match) continue
            val query = decoder.parameters().mapValues { it.value.firstOrNull() ?: "" }
            val request = Request(method, decoder.path(), params, query, headers, body, parts)
            request.user = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let(tokens)
            return try {
                route.handler(request)
            } catch (e: Reply.Error) {
                Reply(e.status, Reply.obj("success" to false, "code" to e.code, "message" to e.message))
            }
        }
        return Reply(404, Reply.obj("success" to false, "message" to "Not found: $method ${decoder.path()}"))
    }
}

/** Netty handler placed after the HTTP aggregator: REST requests are answered, socket.io passes on. */
class RestHandler(private val router: Router, private val log: (String) -> Unit) : ChannelInboundHandlerAdapter() {
    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        if (msg !is FullHttpRequest || msg.uri().startsWith("/socket.io")) {
            ctx.fireChannelRead(msg)
            return
        }
        try {
            val headers = msg.headers().associate { it.key.lowercase() to it.value }
            val body = ByteArray(msg.content().readableBytes()).also { msg.content().getBytes(msg.content().readerIndex(), it) }
            val parts = HashMap<String, Part>()
            if (headers["content-type"]?.startsWith("multipart/") == true) {
                val decoder = HttpPostRequestDecoder(DefaultHttpDataFactory(false), msg)
                try {
                    for (data in decoder.bodyHttpDatas) {
                        when (data) {
                            is FileUpload -> parts[data.name] = Part(data.name, data.filename, data.get())
                            is Attribute -> parts[data.name] = Part(data.name, null, data.get())
                        }
                    }
                } finally {
                    decoder.destroy()
                }
            }
            val reply = try {
                router.handle(msg.method().name(), msg.uri(), headers, body, parts)
            } catch (e: Exception) {
                Reply(500, Reply.obj("success" to false, "message" to (e.message ?: e.toString())))
            }
            log("${msg.method().name()} ${msg.uri()} -> ${reply.status}")
            val bytes = reply.bytes ?: reply.body.toString().toByteArray(StandardCharsets.UTF_8)
            val response = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status), Unpooled.wrappedBuffer(bytes))
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.contentType)
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, bytes.size)
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
        } finally {
            msg.release()
        }
    }
}
