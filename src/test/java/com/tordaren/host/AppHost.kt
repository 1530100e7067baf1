package com.tordaren.host

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tordaren.MainActivity
import com.tordaren.network.RetrofitClient
import com.tordaren.network.SocketManager
import com.tordaren.ui.components.MapAnnotationsManager
import androidx.camera.core.CameraScene
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Circle
import org.maplibre.android.plugins.annotation.Fill
import org.maplibre.android.plugins.annotation.Line

/**
 * The start command: runs MainActivity in Robolectric on a phone-sized screen and takes commands from
 * standard input, one a line (README, or `help`). The backend stand-in (stubs/backend) is started beside
 * it, or joined when another run already serves its address. After each command it prints what the app
 * showed or started outside itself: activities (dialer, SMS, share, maps, browser, camera, picker),
 * permission questions, toasts, notifications and the services it runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var screen: Screen
    private var question: Any? = null
    private var toasts = 0
    private val notified = HashSet<Notification>()
    private var copied: ClipData? = null
    private var page: String? = null

    /** The app's process starts on a phone with animations off (an endless spinner would race the app's clock). */
    private fun start() {
        Phone.prepare()
        Phone.animationsOff()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(app.get())
    }

    @Test
    fun run() {
        start()
        val input = System.`in`.bufferedReader()
        println("ready: " + screen.texts().joinToString(" | "))
        report()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            if (command == "quit") break
            // A closed app takes no taps: only a new start or the end of the run.
            if (app.get().isFinishing && command != "restart") { println("(app closed) restart or quit"); continue }
            try {
                println(execute(command, rest))
            } catch (e: Exception) {
                println("failed: $e")
            }
            report()
            if (app.get().isFinishing) println("(app closed)")
        }
    }

    /** Runs one command; what it says. */
    private fun execute(command: String, rest: String): String {
        val words = rest.split(' ').filter { it.isNotEmpty() }
        return when (command) {
            "tap" -> {
                // tap <text>, tap <text> #n (the n-th that shows exactly that text), tap #n (the n-th with no text, see icons).
                val nth = Regex("(.*?)\\s*#(\\d+)").matchEntire(rest)
                val node = when {
                    nth == null -> screen.find(rest)
                    nth.groupValues[1].isEmpty() -> screen.untexted().getOrNull(nth.groupValues[2].toInt() - 1)
                    else -> screen.clickable(nth.groupValues[1]).getOrNull(nth.groupValues[2].toInt() - 1)
                } ?: return when {
                    nth != null && nth.groupValues[1].isNotEmpty() -> "${screen.clickable(nth.groupValues[1]).size} element(s) that take taps show exactly \"${nth.groupValues[1]}\""
                    screen.texts().any { it.contains(rest) } -> "\"$rest\" takes no taps (disabled, or not a button)"
                    else -> "no element shows \"$rest\""
                }
                if (screen.press(node)) "tapped $rest" else "\"$rest\" is disabled"
            }
            "icons" -> {
                // Each element with no text, by the last text before it on screen.
                var before = ""
                val untexted = screen.untexted()
                screen.nodes().mapNotNull { n ->
                    screen.textsOf(n).lastOrNull { it.isNotBlank() }?.let { before = it }
                    val at = untexted.indexOfFirst { it.id == n.id }.takeIf { it >= 0 } ?: return@mapNotNull null
                    val box = n.boundsInRoot
                    val state = listOfNotNull(n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "($it)" }, "(disabled)".takeIf { screen.disabled(n) })
                    "#${at + 1} ${state.joinToString("") { "$it " }}at ${box.left.toInt()},${box.top.toInt()} " +
                        "${box.width.toInt()}x${box.height.toInt()} after \"$before\""
                }.joinToString("\n").ifEmpty { "no element without text" }
            }
            "type" -> {
                val n = if (rest.startsWith("#")) words[0].drop(1).toInt() else null
                val text = if (n != null) rest.substringAfter(' ', "") else rest
                if (screen.type(text, n)) "typed" else "no text field"
            }
            "back" -> { screen.back(); "back" }
            "wait" -> { screen.wait(rest.toDoubleOrNull() ?: 1.0); "waited $rest s" }
            "sleep" -> { screen.pass(rest.toDoubleOrNull() ?: 1.0); "slept $rest s" }
            "screen" -> screen.texts().joinToString("\n")
            "shot" -> { screen.shot(File(rest)); "saved $rest" }
            "allow", "deny" -> screen.allow(command == "allow").let { if (it.isEmpty()) "no permission question" else (if (command == "allow") "allowed " else "denied ") + it }
            "gps" -> { Phone.standAt(words[0].toDouble(), words[1].toDouble(), keepReporting = true); screen.idle(); "at ${words[0]}, ${words[1]}" }
            "face" -> { System.setProperty("tordaren.face", rest); "the camera sees ${CameraScene.person ?: "no one"}" }
            "shutter" -> if (screen.tapShutter()) "shutter pressed" else "no camera is open"
            "photo" -> {
                // photo [file]: the camera app's picture is that image file (a blurred or small one), else what its lens sees.
                val taken = if (rest.isEmpty()) screen.takePicture() else screen.takePicture(photo = BitmapFactory.decodeFile(File(rest).absolutePath) ?: return "no image in $rest")
                if (taken) "the camera app took a picture" else "the app asked for no picture"
            }
            "gallery" -> {
                val image = if (rest.isNotEmpty()) File(rest).absoluteFile
                else File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png").also { f ->
                    FileOutputStream(f).use { CameraScene.picture(720, 1280).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                }
                if (screen.pickImage(image)) "picked ${image.name}" else "the app asked for no image"
            }
            "menu" -> when (screen.openMenu(rest)) {
                true -> "menu: " + screen.menu().joinToString(" | ")
                false -> "\"$rest\" is disabled"
                null -> "no element shows \"$rest\""
            }
            "pick" -> if (screen.pickFromMenu(rest)) "picked $rest"
                else screen.menu().ifEmpty { return "no drop-down is open" }.joinToString(" | ", "the menu shows no \"$rest\": ")
            "scroll" -> {
                val (dx, dy) = when (words.firstOrNull()) { "up" -> 0f to -0.8f; "down" -> 0f to 0.8f; "left" -> -0.8f to 0f; "right" -> 0.8f to 0f; else -> return "scroll up|down|left|right [text]" }
                if (screen.scroll(dx, dy, words.drop(1).joinToString(" ").ifEmpty { null })) "scrolled ${words[0]}" else "nothing scrolls that way"
            }
            "push" -> {
                Phone.push(rest.split(';').map { it.trim() }.filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() })
                "pushed"
            }
            "google" -> {
                // The phone's Google account (none when no e-mail is given), which "Continuar con Google" signs in with.
                if (rest.isEmpty()) System.clearProperty("tordaren.google") else System.setProperty("tordaren.google", rest)
                "the phone's Google account: ${rest.ifEmpty { "none" }}"
            }
            // The staff's side, on the backend stand-in (from any console on it): a user's profile photo rejected, a ticket answered.
            "reject-photo" -> staff("staff/reject-photo", "user" to words.getOrElse(0) { "" }, "reason" to rest.substringAfter(' ', "").ifEmpty { null })
            "reply" -> staff("staff/support-reply", "ticket" to words.getOrElse(0) { "" }, "message" to rest.substringAfter(' ', ""))
            "map" -> screen.maps().joinToString("\n") { (view, map) ->
                // The camera, then what the app drew on it: points (circles), lines and areas (fills, by their ring's centre).
                fun at(p: LatLng?) = p?.let { String.format(Locale.ROOT, "%.5f, %.5f", it.latitude, it.longitude) }
                val drawn = view.annotationManagers.flatMap { MapAnnotationsManager.annotationsToList(it.annotations) }
                "map at ${at(map.cameraPosition.target)}, zoom ${String.format(Locale.ROOT, "%.1f", map.cameraPosition.zoom)}, style ${map.style?.uri}" + drawn.joinToString("") {
                    "\n  " + when (it) {
                        is Circle -> "point ${it.circleColor} (radius ${it.circleRadius}) at ${at(it.latLng)}"
                        is Line -> "line ${it.lineColor} (width ${it.lineWidth}) of ${it.latLngs.size} points from ${at(it.latLngs.first())} to ${at(it.latLngs.last())}"
                        is Fill -> it.latLngs.first().distinct().let { ring -> "area ${it.fillColor} of ${ring.size} corners around ${at(LatLng(ring.map { p -> p.latitude }.average(), ring.map { p -> p.longitude }.average()))}" }
                        else -> "$it"
                    }
                }
            }.ifEmpty { "no map shown" }
            "drag" -> {
                // A finger drag: the gesture goes straight to the transform (no developer-animation notice); the move
                // listeners run, then the idle ones as the finger lifts.
                val update = CameraUpdateFactory.newLatLng(LatLng(words[0].toDouble(), words[1].toDouble()))
                val (_, map) = screen.maps().firstOrNull() ?: return "no map shown"
                map.transform.moveCamera(map, update)
                screen.idle()
                "dragged the map to ${words[0]}, ${words[1]}"
            }
            "restart" -> {
                // The app's process ends (its socket and services with it) and starts again with its stored data.
                app.pause().stop().destroy()
                SocketManager.disconnect()
                Phone.stopServices()
                start()
                "restarted: " + screen.texts().joinToString(" | ")
            }
            else -> "commands: tap <text>|#n, icons, type [#n] <text>, back, wait <s>, sleep <s>, screen, shot <file>, allow, deny, " +
                "gps <lat> <lng>, face <name>, shutter, photo [file], gallery [file], menu <label>, pick <option>, scroll up|down|left|right [text], " +
                "push key=value; ..., google [email], reject-photo <phone|email> [reason], reply <ticket> <text>, map, drag <lat> <lng>, restart, quit"
        }
    }

    /** Prints what the app started or showed outside itself since the last command, and runs the services it started. */
    private fun report() {
        val phone = RuntimeEnvironment.getApplication()
        // A permission question is the system's dialog, said below.
        generateSequence { shadowOf(phone).nextStartedActivity }.filter { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            .forEach { println("the app starts: " + describe(it)) }
        shadowOf(app.get()).lastRequestedPermission?.takeIf { it !== question }?.let {
            question = it
            println("the app asks for permission: ${it.requestedPermissions.joinToString()} (allow / deny)")
        }
        if (ShadowToast.shownToastCount() > toasts) println("toast: " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        shadowOf(phone.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }.forEach {
            println("notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        Phone.runServices().forEach { println("service running: ${it.javaClass.simpleName}") }
        phone.getSystemService(ClipboardManager::class.java)?.primaryClip?.takeIf { it !== copied }?.let {
            copied = it
            println("clipboard: ${it.getItemAt(0).text}")
        }
        screen.webViews().map { shadowOf(it).lastLoadedUrl }.filter { it != null && it != page }.forEach {
            page = it
            println("the app's page loads: $it")
        }
    }

    /** Sends a staff's action to the backend stand-in; what it answers. */
    private fun staff(path: String, vararg fields: Pair<String, String?>): String {
        val body = Gson().toJson(fields.toMap()).toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(RetrofitClient.baseUrl + path).post(body).build()).execute().use { it.body!!.string() }
        return JsonParser.parseString(answer).asJsonObject.get("message").asString
    }

    /** An intent as a person sees what it opens: its action and address, its texts, a chooser's inner intent. */
    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.dataString, intent.`package`, intent.component?.shortClassName, intent.type,
        intent.getCharSequenceExtra(Intent.EXTRA_TITLE)?.let { "title \"$it\"" },
        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { "text \"$it\"" },
        intent.getStringExtra("sms_body")?.let { "body \"$it\"" },
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "[" + describe(it) + "]" },
    ).joinToString(" ")

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The backend stand-in runs beside the app, at the address the app's setting names.
            val address = System.getProperty("tordaren.backend", RetrofitClient.DEFAULT_BACKEND)
            val port = java.net.URI(address).port
            // It answers the app's routing and Nominatim calls too.
            for (setting in listOf("tordaren.routing", "tordaren.nominatim")) {
                if (System.getProperty(setting) == null) System.setProperty(setting, address)
            }
            // A second phone joins the backend that another run already serves there.
            if (runCatching { java.net.Socket("localhost", port).close() }.isSuccess) println("[backend] joining the one at $address")
            else backend.Backend(port).start()
            // The app's coroutine delays (its timers) run on the phone's clock, which `wait` moves, as its main thread's tasks do.
            System.setProperty("kotlinx.coroutines.main.delay", "true")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
