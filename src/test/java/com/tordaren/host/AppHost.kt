package com.tordaren.host

import com.tordaren.MainActivity
import com.tordaren.network.RetrofitClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: runs MainActivity in Robolectric on a phone-sized screen and takes commands
 * from standard input, one a line: tap <text>, type [n] <text>, back, wait <seconds>, screen,
 * shot <file.png>, quit. The backend stand-in (stubs/backend) is started beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        Phone.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        val input = System.`in`.bufferedReader()
        println("ready: " + screen.texts().joinToString(" | "))
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (command) {
                "tap" -> println(if (screen.tap(rest)) "tapped $rest" else "no element shows \"$rest\"")
                "type" -> {
                    val n = rest.substringBefore(' ').toIntOrNull()
                    val ok = if (n != null) screen.type(rest.substringAfter(' ', ""), n) else screen.type(rest)
                    println(if (ok) "typed" else "no text field")
                }
                "back" -> { screen.back(); println("back") }
                "wait" -> { screen.wait(rest.toDoubleOrNull() ?: 1.0); println("waited $rest s") }
                "screen" -> println(if (activity.isFinishing) "(app closed)" else screen.texts().joinToString("\n"))
                "shot" -> { screen.shot(File(rest)); println("saved $rest") }
                "quit" -> break
                else -> println("commands: tap <text>, type [n] <text>, back, wait <s>, screen, shot <file>, quit")
            }
            if (activity.isFinishing) println("(app closed)")
        }
    }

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
            backend.Backend(port).start()
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
