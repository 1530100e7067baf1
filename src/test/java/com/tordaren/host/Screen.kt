@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The host's view of the running app: the Compose texts on screen, taps, typing, Back, time. */
class Screen(val activity: Activity) {

    /** Every window's root view (the activity, dialogs, popups). */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    private fun composeRoots(): List<RootForTest> {
        val found = ArrayList<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) found.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        rootViews().filter { it.isShown }.forEach(::walk)
        return found
    }

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        composeRoots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    private fun textsOf(node: SemanticsNode): List<String> {
        val out = ArrayList<String>()
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out.addAll(it) }
        return out
    }

    /** The texts now visible, in screen order. */
    fun texts(): List<String> {
        idle()
        return nodes().flatMap(::textsOf).filter { it.isNotBlank() }
    }

    /** Taps the clickable element that shows [text]; false when there is none. */
    fun tap(text: String): Boolean {
        idle()
        val all = nodes()
        val node = all.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && textsOf(n).any { it == text }
        } ?: all.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && textsOf(n).any { it.contains(text) }
        } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
        return true
    }

    /** Types into the focused text field, or into the [index]-th one (from 1). */
    fun type(text: String, index: Int? = null): Boolean {
        idle()
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = if (index != null) fields.getOrNull(index - 1)
        else fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        field ?: return false
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
        return true
    }

    /**
     * Waits, in real time up to [seconds], until a visible text contains [text]: work on other
     * threads, such as the backend's replies, comes back meanwhile. False when it never shows.
     */
    fun waitFor(text: String, seconds: Double = 10.0): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            if (texts().any { it.contains(text) }) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Waits, in real time up to [seconds], until [done] holds, letting the app's main thread run meanwhile. */
    fun waitUntil(seconds: Double = 10.0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Lets [seconds] of app time pass, running what falls due. */
    fun wait(seconds: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
        idle()
    }

    /** Runs what is due on the main thread, then lays out every window as the device's next frame does. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The host runs no layout pass by itself (lazy lists would show no rows).
        fun layout(view: View) {
            if (view is RootForTest) view.measureAndLayoutForTest()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        rootViews().filter { it.isShown }.forEach(::layout)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A PNG of the activity's window. */
    fun shot(file: File) {
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
