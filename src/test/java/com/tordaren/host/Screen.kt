@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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

    /** Every semantics node of the shown windows (dialogs and popups included), as the user meets them. */
    fun nodes(): List<SemanticsNode> {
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

    /** Whether [node] shows exactly [text], itself or in a child (a button's label). */
    fun shows(node: SemanticsNode, text: String): Boolean =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
            .any { it.text == text }

    /** The elements that take taps and show exactly [text], in screen order. */
    fun clickable(text: String): List<SemanticsNode> {
        idle()
        return nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
    }

    /** Taps the [n]-th element (from 1; -1 is the last, the one on top) that takes taps and shows exactly [text]. */
    fun tapNth(text: String, n: Int) {
        val all = clickable(text)
        (if (n < 0) all[all.size + n] else all[n - 1]).config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Whether the first element that shows exactly [text] takes taps (a disabled button does not). */
    fun enabled(text: String): Boolean = clickable(text).first().config.getOrNull(SemanticsProperties.Disabled) == null

    /** Taps the element whose click label (what accessibility announces) is [label]. */
    fun tapLabel(label: String) {
        idle()
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == label }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** The round white shutter of the in-app camera: the widest button that shows no text. */
    fun tapShutter() {
        idle()
        nodes().filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }.maxBy { it.size.width }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Answers the app's last permission question yes, as the user does in the system dialog; what it asked. */
    fun allow(): List<String> {
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The system dialog is closed: as on a phone, the activity may ask again.
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
        idle()
        return asked.requestedPermissions.toList()
    }

    /**
     * Runs the main thread's due work one task at a time for at most [ms] of app time. A shown Compose
     * popup (a drop-down menu) asks for a frame on every frame, so idle() would never end while it shows.
     */
    fun frames(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (android.os.SystemClock.uptimeMillis() < end && !looper.isIdle) looper.runOneTask()
    }

    /** Taps [opener] (a drop-down's field or its tap layer) and then [option] in the menu it opens. */
    fun pickFromMenu(opener: SemanticsNode, option: String) {
        // No idle() here: it would never end while the menu shows.
        opener.config[SemanticsActions.OnClick].action?.invoke()
        pickFromMenu(option)
    }

    /** Taps [option] in the drop-down menu that is open (the newest window), letting its popup's frames run. */
    fun pickFromMenu(option: String) {
        frames(500)
        val menu = rootViews().last().let { v -> (v as android.view.ViewGroup).getChildAt(0) as RootForTest }
        val items = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { items.add(n); n.children.forEach(::walk) }
        walk(menu.semanticsOwner.rootSemanticsNode)
        items.first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, option) }.config[SemanticsActions.OnClick].action?.invoke()
        // The menu closes (its exit animation ends within these frames) and the looper comes to rest.
        frames(500)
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

    /** Waits, in real time up to 15 s, for [event] among what a socket client [heard], letting the app run meanwhile; its payload. */
    fun awaitEvent(heard: LinkedBlockingQueue<Pair<String, JSONObject>>, event: String): JSONObject {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            val got = heard.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (got.first == event) return got.second
        }
        throw AssertionError("no $event; screen: ${texts()}")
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
