@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.camera.core.CameraScene
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import org.json.JSONObject
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The host's view of the running app: the Compose texts on screen, taps, typing, Back, time. */
class Screen(val activity: Activity) {

    /** Every window's root view (the activity, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    private fun rootViews(): List<View> = ArrayList(windowViews.get(windowManager.invoke(null)) as List<View>)

    // WindowManagerGlobal's members, looked up once: settle() asks for the windows after each main-thread task.
    private val windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")
    private val windowManager = windowManagerGlobal.getMethod("getInstance")
    private val windowViews = windowManagerGlobal.getDeclaredField("mViews").apply { isAccessible = true }

    /**
     * The shown windows that a finger and the keyboard reach, as on a phone: the top one that takes input (an open
     * dialog or drop-down, else the activity) and those shown above it; the windows under it are not.
     */
    private fun reachedRoots(): List<View> {
        val shown = rootViews().filter { it.isShown }
        val top = shown.indexOfLast { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        return shown.drop(maxOf(top, 0))
    }

    /** The views of the shown windows (or of [roots]) that are a [type] (Compose's roots, the app's web views). */
    private fun <T> shownViews(type: Class<T>, roots: List<View> = rootViews().filter { it.isShown }): List<T> {
        val found = ArrayList<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) found.add(type.cast(view))
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots.forEach(::walk)
        return found
    }

    private fun composeRoots(): List<RootForTest> = shownViews(RootForTest::class.java, reachedRoots())

    /**
     * The layout nodes drawn on top at ([x], [y]) (pixels of the window whose root layout node is [layout]), outermost
     * first: Compose's own hit test of the semantics, which Compose keeps internal and is reached here by reflection.
     */
    private fun onTop(layout: Any, x: Float, y: Float): List<Any?> {
        val hits = hitTestResult.newInstance()
        val at = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        hitTestSemantics.invoke(layout, at, hits, true, true)
        return (hits as List<*>).map { layoutNodeOf.invoke(null, it) }
    }

    private val hitTestResult = Class.forName("androidx.compose.ui.node.HitTestResult").getConstructor()
    private val hitTestSemantics = Class.forName("androidx.compose.ui.node.LayoutNode").methods.first { it.name.startsWith("hitTestSemantics-") && it.parameterCount == 4 }
    private val layoutNodeOf = Class.forName("androidx.compose.ui.node.DelegatableNodeKt").getMethod("requireLayoutNode", DelegatableNode::class.java)

    /**
     * Whether a finger on the middle of [seen] (the part of [node] inside its window) meets [node]: nothing that draws
     * (a background, a picture, a text, a side menu's scrim) and is neither [node], inside it nor holding it, is on
     * top there. A layer that draws nothing, such as the tap layer over a read-only field, leaves the field seen.
     */
    private fun onTop(layout: Any, node: SemanticsNode, seen: Rect): Boolean = onTop(layout, seen.center.x, seen.center.y).none { hit ->
        val line = generateSequence(hit as LayoutInfo) { it.parentInfo }
        generateSequence(node.layoutInfo) { it.parentInfo }.none { it === hit } && line.none { it === node.layoutInfo } &&
            hit.getModifierInfo().any { info -> listOf("Background", "Draw", "Painter", "Text").any { it in info.modifier.javaClass.simpleName } }
    }

    /**
     * Every semantics node of the windows a finger reaches (an open dialog's alone) that a finger on the middle of its
     * part inside the window touches, as the user meets them: a closed drawer's, a row scrolled out of its list, or
     * what lies under a sheet or an open side menu, is not.
     */
    fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        composeRoots().forEach { root ->
            val window = Rect(0f, 0f, (root as View).width.toFloat(), root.height.toFloat())
            val layout = root.javaClass.getMethod("getRoot").invoke(root)
            fun walk(node: SemanticsNode) {
                val seen = node.boundsInRoot.intersect(window)
                if (seen.width > 0 && seen.height > 0 && onTop(layout, node, seen)) all.add(node)
                node.children.forEach(::walk)
            }
            walk(root.semanticsOwner.rootSemanticsNode)
        }
        return all
    }

    /** What [node] itself shows: its texts, its field's text, its content description. */
    fun textsOf(node: SemanticsNode): List<String> {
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

    /** The clickable element that shows [text] (exactly, else within a longer text); null when there is none. */
    fun find(text: String): SemanticsNode? {
        idle()
        val taps = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return taps.firstOrNull { n -> textsOf(n).any { it == text } } ?: taps.firstOrNull { n -> textsOf(n).any { it.contains(text) } }
    }

    /** Whether [node] is disabled: the app greys it out and it takes no taps. */
    fun disabled(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Disabled) != null

    /** Presses [node] as a finger does; a disabled element takes no press (false). */
    fun press(node: SemanticsNode): Boolean {
        if (disabled(node)) return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
        return true
    }

    /** Taps the clickable element that shows [text]; false when there is none or it is disabled. */
    fun tap(text: String): Boolean = find(text)?.let(::press) ?: false

    /** Whether [node] shows exactly [text], itself (a field, the text it holds too) or in a child that takes no taps of its own (a button's label). */
    fun shows(node: SemanticsNode, text: String): Boolean =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)) +
            node.children.filter { it.config.getOrNull(SemanticsActions.OnClick) == null }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
            .any { it.text == text }

    /** The elements that take taps and show exactly [text], in screen order. */
    fun clickable(text: String): List<SemanticsNode> {
        idle()
        return nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
    }

    /** Taps the [n]-th element (from 1; -1 is the last, the one on top) that takes taps and shows exactly [text]. */
    fun tapNth(text: String, n: Int) {
        val all = clickable(text)
        press(if (n < 0) all[all.size + n] else all[n - 1])
    }

    /** The elements that take taps and show no text (icon buttons, steps, stars, a read-only field's tap layer), in screen order. */
    fun untexted(): List<SemanticsNode> {
        idle()
        return nodes().filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (n.children + n).all { textsOf(it).all(String::isBlank) } }
    }

    /** Opens the screen's side menu (Material's "Navigation menu" pane) with its ☰ button, the top left element that shows no text; an open one stays. */
    fun openSideMenu() {
        if (nodes().none { it.config.getOrNull(SemanticsProperties.PaneTitle) == "Navigation menu" }) press(untexted().minBy { it.boundsInRoot.left + it.boundsInRoot.top })
    }

    /** Whether the first element that shows exactly [text] takes taps (a disabled button does not). */
    fun enabled(text: String): Boolean = clickable(text).first().config.getOrNull(SemanticsProperties.Disabled) == null

    /** Taps the element whose click label (what accessibility announces) is [label]. */
    fun tapLabel(label: String) {
        idle()
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == label }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** The round white shutter of the in-app camera: the widest button that shows no text. False when no camera is open. */
    fun tapShutter(): Boolean {
        idle()
        if (shownViews(PreviewView::class.java).isEmpty()) return false
        nodes().filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }.maxBy { it.size.width }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
        return true
    }

    /** Answers the app's last permission question yes (or no), as the user does in the system dialog; what it asked (none: empty). */
    fun allow(yes: Boolean = true): List<String> {
        val asked = shadowOf(activity).lastRequestedPermission ?: return emptyList()
        if (yes) shadowOf(activity).grantPermissions(*asked.requestedPermissions)
        val result = if (yes) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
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
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end && !looper.isIdle) looper.runOneTask()
    }

    /** Taps [opener] (a drop-down's field or its tap layer) and then [option] in the menu it opens. */
    fun pickFromMenu(opener: SemanticsNode, option: String) {
        // No idle() here: it would never end while the menu shows.
        opener.config[SemanticsActions.OnClick].action?.invoke()
        pickFromMenu(option)
    }

    /** The maps of the shown windows (MapLibre's MapView), each with its map as getMapAsync hands it over. */
    fun maps(): List<Pair<MapView, MapLibreMap>> {
        val maps = ArrayList<Pair<MapView, MapLibreMap>>()
        shownViews(MapView::class.java).forEach { view -> view.getMapAsync { maps.add(view to it) } }
        idle()
        return maps
    }

    /** The shown popup windows (Compose's drop-down menus), oldest first. */
    private fun popups(): List<View> = rootViews().filter { it.isShown && it.javaClass.simpleName == "PopupLayout" }

    /** The elements of the drop-down menu that is open (the newest popup window), letting its frames run. */
    private fun menuItems(): List<SemanticsNode> {
        frames(500)
        val menu = popups().lastOrNull() ?: return emptyList()
        val items = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { items.add(n); n.children.forEach(::walk) }
        walk(((menu as android.view.ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
        return items
    }

    /** The options of the drop-down menu that is open. */
    fun menu(): List<String> = menuItems().flatMap(::textsOf).filter { it.isNotBlank() }

    /** Taps [option] in the drop-down menu that is open (the newest window), letting its popup's frames run; false when the menu shows no such option. */
    fun pickFromMenu(option: String): Boolean {
        val item = menuItems().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, option) } ?: return false
        item.config[SemanticsActions.OnClick].action?.invoke()
        // The menu closes (its exit animation ends within these frames) and the looper comes to rest.
        frames(500)
        return true
    }

    /**
     * Opens the drop-down menu labelled [label]: the element that shows it, or, when a read-only field shows it,
     * the tap layer that follows the field (an element that shows no text); false when it is disabled, null when
     * nothing shows [label].
     */
    fun openMenu(label: String): Boolean? {
        idle()
        val taps = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val at = taps.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.EditableText) != null && shows(n, label) }
            .takeIf { it >= 0 } ?: taps.indexOfFirst { shows(it, label) }.takeIf { it >= 0 } ?: return null
        val layer = taps.getOrNull(at + 1)?.takeIf { n -> taps[at].config.getOrNull(SemanticsProperties.EditableText) != null && (n.children + n).all { textsOf(it).isEmpty() } }
        if (disabled(layer ?: taps[at])) return false
        (layer ?: taps[at]).config[SemanticsActions.OnClick].action?.invoke()
        frames(500)
        return true
    }

    /** The newest activity the app started for a result with [action]: the one the phone's app answers (none: null). */
    private fun asked(action: String) = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }

    /**
     * The phone's camera app answering the app's ACTION_IMAGE_CAPTURE: [photo] (a [width] x [height] picture of
     * what its lens sees) written as a JPEG to the file the app named (EXTRA_OUTPUT), then OK. False when the app
     * asked for no picture.
     */
    fun takePicture(width: Int = 1200, height: Int = 900, photo: Bitmap = CameraScene.picture(width, height)): Boolean {
        idle()
        val asked = asked(MediaStore.ACTION_IMAGE_CAPTURE) ?: return false
        val uri = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: return false
        // The app's FileProvider shares its cache folder under the root "cache" (res/xml/file_paths.xml).
        check(uri.pathSegments.first() == "cache") { "not a file of the app's cache: $uri" }
        File(activity.cacheDir, uri.pathSegments.drop(1).joinToString("/")).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        idle()
        return true
    }

    /** The phone's picker answering the app's GET_CONTENT with [image], a file on the phone. False when the app asked for none. */
    fun pickImage(image: File): Boolean {
        idle()
        val asked = asked(Intent.ACTION_GET_CONTENT) ?: return false
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
        return true
    }

    /**
     * Scrolls by [dx], [dy] (fractions of its size; down and right are positive) the list that holds an element
     * showing [near], else the largest one that scrolls that way. False when there is none.
     */
    fun scroll(dx: Float, dy: Float, near: String? = null): Boolean {
        idle()
        val axis = if (dy != 0f) SemanticsProperties.VerticalScrollAxisRange else SemanticsProperties.HorizontalScrollAxisRange
        fun holds(n: SemanticsNode): Boolean = near == null || textsOf(n).any { it.contains(near) } || n.children.any(::holds)
        val list = nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(axis) != null && holds(it) }
            .minByOrNull { if (near == null) -it.size.width.toLong() * it.size.height else it.size.width.toLong() * it.size.height } ?: return false
        list.config[SemanticsActions.ScrollBy].action?.invoke(dx * list.size.width, dy * list.size.height)
        idle()
        return true
    }

    /** Scrolls down the list that holds [text] until [n] elements that take taps show it, as a finger does; false when none comes. */
    fun scrollTo(text: String, n: Int = 1): Boolean {
        repeat(20) {
            if (clickable(text).size >= n || (n == 1 && find(text) != null)) return true
            if (!scroll(0f, 0.4f, text)) return false
        }
        return false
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

    /** Presses Back: the topmost window takes it, as on a phone (a dialog or popup is dismissed), else the activity. */
    fun back() {
        val top = rootViews().lastOrNull { it.isShown }
        if (top != null && top !== activity.window.decorView) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        } else (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Lets [seconds] pass in real time while the app runs, its clock going along: the backend's and the socket's answers come in. */
    fun pass(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            val step = System.currentTimeMillis()
            Thread.sleep(50)
            advance(System.currentTimeMillis() - step)
            idle()
        }
    }

    /** Lets [seconds] of app time pass, running what falls due. */
    fun wait(seconds: Double) {
        advance((seconds * 1000).toLong())
        idle()
    }

    /** Moves the app's clock [ms] on, running what falls due; while a popup shows (idleFor would never end), a frame's time at a time. */
    private fun advance(ms: Long) {
        if (popups().isEmpty()) return shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            SystemClock.setCurrentTimeMillis(minOf(end, SystemClock.uptimeMillis() + 16))
            frames(end - SystemClock.uptimeMillis())
        }
    }

    /** Runs what is due on the main thread, then lays out every window as the device's next frame does. */
    fun idle() {
        settle()
        // The host runs no layout pass by itself (lazy lists would show no rows).
        fun layout(view: View) {
            if (view is RootForTest) view.measureAndLayoutForTest()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        rootViews().filter { it.isShown }.forEach(::layout)
        settle()
    }

    /**
     * Runs what is due on the main thread; while a popup (a drop-down menu) shows, which asks for frames without end,
     * its frames for a while. A task that opens one (a tap on a drop-down's field) is followed by its frames.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        while (popups().isEmpty() && !looper.isIdle) looper.runOneTask()
        if (popups().isNotEmpty()) frames(500) else looper.idle()
    }

    /** The web views that the shown windows hold (the app's checkout page). */
    fun webViews(): List<WebView> = shownViews(WebView::class.java)

    /** The screen as drawn: each shown window (the activity's, then dialogs and drop-downs) in its place, a dialog's dim under it. */
    fun picture(): Bitmap {
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in rootViews().filter { it.isShown }) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** A PNG of the screen ([picture]). */
    fun shot(file: File) {
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The style in which [node]'s text is laid out (its letters' colour and size). */
    fun textStyle(node: SemanticsNode): TextStyle =
        ArrayList<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.first().layoutInput.style
}
