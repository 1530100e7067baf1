// Stand-in for the app's backend (its REST api/* and its socket.io server), which is not part of
// this project: a small working replacement that keeps its data in memory. Start it with
// `mvn -B -q test-compile exec:java -Dexec.mainClass=backend.BackendServer` (port 8765, or the first argument).
package backend

import com.corundumstudio.socketio.AuthTokenListener
import com.corundumstudio.socketio.AuthTokenResult
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import io.netty.channel.ChannelPipeline
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class Backend(val port: Int, val uploads: File = File(System.getProperty("java.io.tmpdir"), "tordaren-backend-uploads")) {
    val store = Store()
    val router = Router { token -> store.userForToken(token) }
    val io: SocketIOServer

    /** The connected socket of each signed-in user. */
    val clients = ConcurrentHashMap<Int, SocketIOClient>()

    init {
        uploads.mkdirs()
        val config = Configuration()
        config.hostname = "localhost"
        config.port = port
        config.maxHttpContentLength = 64 * 1024 * 1024 // a driver's registration sends a dozen photos in one request
        io = SocketIOServer(config)
        io.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addAfter(HTTP_ENCODER, "rest", RestHandler(router) { log(it) })
            }
        })
        io.getNamespace("").addAuthTokenListener(AuthTokenListener { data, client ->
            val token = (data as? Map<*, *>)?.get("token") as? String
            val user = token?.let { store.userForToken(it) }
            if (user == null) AuthTokenResult(false, mapOf("message" to "unauthorized"))
            else {
                client.set("userId", user.id)
                clients[user.id] = client
                AuthTokenResult.AuthTokenResultSuccess
            }
        })
        io.addDisconnectListener { client ->
            val id = client.get<Int>("userId")
            if (id != null) clients.remove(id, client)
        }
        router.on("GET", "uploads/{name}") { req ->
            val file = File(uploads, File(req.params.getValue("name")).name)
            if (!file.isFile) return@on Reply.fail(404, null, "No such file")
            Reply(200, Reply.obj(), "image/jpeg", file.readBytes())
        }
        authRoutes()
        moneyRoutes()
        driverRoutes()
        legalRoutes()
        supportRoutes()
        tripRoutes()
        sharedRoutes()
        drivingRoutes()
        onTripRoutes()
        safetyRoutes()
    }

    fun log(line: String) = println("[backend] $line")

    /** Saves an uploaded file and gives the URL the app loads it from. */
    fun saveUpload(name: String, bytes: ByteArray): String {
        File(uploads, name).writeBytes(bytes)
        return "http://localhost:$port/uploads/$name"
    }

    /** Sends an event to a signed-in user's socket, when connected. */
    fun emitTo(userId: Int, event: String, payload: Any) {
        clients[userId]?.sendEvent(event, payload)
    }

    fun start(): Backend {
        io.start()
        log("listening on http://localhost:$port/")
        return this
    }

    fun stop() = io.stop()
}

object BackendServer {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: 8765
        Backend(port).start()
        Thread.currentThread().join()
    }
}
