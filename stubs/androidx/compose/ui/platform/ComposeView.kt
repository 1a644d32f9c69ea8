// Stand-in for androidx.compose.ui.platform.ComposeView (Android-only): a FrameLayout that composes its content
// with desktop Compose (androidx.compose.ui.ImageComposeScene) under Robolectric.
//
// Host API for tests (and the start command):
//   val view = ComposeView(context); view.setContent { ... }   // composes at once, sized to the display
//   view.settle()                    // runs main-Looper tasks and frames until nothing is pending
//   view.render(File("x.png"))       // settles, then writes the screen as a PNG
//   view.texts()                     // the texts on screen (Text, text-field values, content descriptions), in tree order
//   view.clickText("Save")           // clicks (pointer press + release) the centre of the node showing that
//   view.clickTag("save")            //   text / test tag / content description, then settles
//   view.typeInto("email", "a@b.c")  // focuses the field found by tag, text or label, sets its text, then settles
//   view.expand()                    // expands the partly shown sheet (the user drags it up), then settles
//   view.swipeTo(1)                  // brings page/item 1 of the first horizontal pager or row into view (a swipe), then settles
//   view.advance(ms)                 // moves the frame clock on (animations, delays driven by frames)
//   view.scrollToText("Blogs")       // scrolls the largest vertical list down until that text shows in its upper third, then settles
//   view.scrollDown()                // one swipe up on the largest vertical list (false when nothing scrolls further)
// Content gets LocalContext, LocalConfiguration, LocalView, LocalResources, LocalLifecycleOwner,
// LocalViewModelStoreOwner and LocalSavedStateRegistryOwner from the view's Context (an Activity if it is one).
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Runnable
import org.jetbrains.skia.EncodedImageFormat

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var scene: ImageComposeScene? = null
    private var content: (@Composable () -> Unit)? = null
    private var frameNanos = 0L

    fun setParentCompositionContext(parent: CompositionContext?) {}

    fun disposeComposition() {
        scene?.close()
        scene = null
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        val metrics = context.resources.displayMetrics
        val s = scene ?: ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density, context.resources.configuration.fontScale), MainThreadEffects).also { scene = it; pinRectDispatch(it) }
        val locals = androidLocals()
        s.setContent { CompositionLocalProvider(*locals) { content() } }
        settle()
    }

    private fun androidLocals(): Array<ProvidedValue<*>> {
        val lifecycleOwner = find<LifecycleOwner>() ?: HostOwner
        val list = mutableListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalResources provides context.resources,
            LocalView provides this,
            LocalLifecycleOwner provides lifecycleOwner,
            LocalViewModelStoreOwner provides (find<ViewModelStoreOwner>() ?: HostOwner),
        )
        find<SavedStateRegistryOwner>()?.let { list += LocalSavedStateRegistryOwner provides it }
        list += backDispatcherLocal(find<androidx.activity.ComponentActivity>())
        return list.toTypedArray()
    }

    private inline fun <reified T> find(): T? {
        var c: Context? = context
        while (c != null) {
            if (c is T) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** Runs main-Looper tasks and frames until neither has work left (at most [maxRounds] rounds). */
    fun settle(maxRounds: Int = 50) {
        val s = scene ?: return
        repeat(maxRounds) {
            idleMainLooper()
            frameNanos += 16_000_000L
            frame(s)
            if (!s.hasInvalidations() && !mainLooperBusy()) return
        }
    }

    /** Moves the frame clock on by [millis], a frame at a time. */
    fun advance(millis: Long) {
        val s = scene ?: return
        val end = frameNanos + millis * 1_000_000L
        while (frameNanos < end) {
            idleMainLooper()
            frameNanos += 16_000_000L
            frame(s)
        }
        settle()
    }

    /** Settles, then writes the screen to [file] as a PNG. */
    fun render(file: File): File {
        settle()
        val image = scene!!.render(frameNanos)
        file.absoluteFile.parentFile?.mkdirs()
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        image.close()
        return file
    }

    /** The texts on screen (Text, text-field values, content descriptions), in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() + it.descriptions() }

    fun clickText(text: String) = click(find(text) { it.texts() + it.descriptions() })
    /** Clicks the [nth] (from 0) node showing [text], for a screen with the same label twice. */
    fun clickText(text: String, nth: Int) = click(nodes().filter { text in it.texts() + it.descriptions() }.getOrNull(nth) ?: throw AssertionError("no node '$text' #$nth among ${texts()}"))
    fun clickTag(tag: String) = click(find(tag) { listOfNotNull(it.config.getOrNull(SemanticsProperties.TestTag)) })

    /** Sets [value] as the text of the field found by test tag, shown text or label. */
    fun typeInto(tagOrText: String, value: String) {
        val field = { val node = find(tagOrText) { listOfNotNull(it.config.getOrNull(SemanticsProperties.TestTag)) + it.texts() + it.descriptions() }
            generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config }
                ?: throw AssertionError("no text field at '$tagOrText'") }
        // The user taps the field before typing: it takes focus first (a menu anchored to it may ask for focus once it opens).
        field().config.takeIf { it.getOrNull(SemanticsProperties.Focused) == false }?.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        settle()
    }

    /** Expands the first partly shown sheet on screen (its drag handle's expand action), as dragging it up does. */
    fun expand() {
        nodes().first { SemanticsActions.Expand in it.config }.config[SemanticsActions.Expand].action?.invoke()
        settle()
    }

    /** Moves the first slider on screen to [value] (its set-progress action), as dragging it there does. */
    fun slideTo(value: Float) {
        nodes().first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action?.invoke(value)
        settle()
    }

    /** Scrolls the first horizontally scrolling pager or row on screen to item [index] (its scroll-to-index action), as swiping does. */
    fun swipeTo(index: Int) {
        nodes().first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        settle()
    }

    /**
     * Scrolls the largest vertical list down, half its height a swipe, until [text] shows (as a user scrolls to it),
     * then on until it sits in the list's upper third (clear of a bar drawn over the list's foot); at the end of the
     * list, back to the top and down again (the list may still be loading) until [seconds] have passed.
     */
    fun scrollToText(text: String, seconds: Int = 30) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            var swipes = 0
            while (text !in texts() && swipes++ < 60 && scrollDown()) Unit
            if (text in texts()) break
            if (System.currentTimeMillis() > end) throw AssertionError("'$text' not found after scrolling, among ${texts()}")
            Thread.sleep(300)
            var back = 0
            while (back++ < 120 && scrollDown(up = true)) Unit
        }
        var node = find(text) { it.texts() + it.descriptions() }
        // A node composed below the list's visible part is in texts() with empty bounds: swipe on until it shows.
        var more = 0
        while (node.boundsInWindow.height == 0f && more++ < 10 && scrollDown()) node = find(text) { it.texts() + it.descriptions() }
        val list = nodes().filter { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .maxByOrNull { it.boundsInWindow.height } ?: return
        val by = node.boundsInWindow.center.y - (list.boundsInWindow.top + list.boundsInWindow.height / 3)
        if (by > 0f) { list.config[SemanticsActions.ScrollBy].action?.invoke(0f, by); settle() }
    }

    /** One swipe up on the largest vertical list that can scroll further (half its height); false when none can. [up]: a swipe down, towards the top. */
    fun scrollDown(up: Boolean = false): Boolean {
        val list = nodes().filter { n -> SemanticsActions.ScrollBy in n.config &&
            n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { if (up) it.value() > 0f else it.value() < it.maxValue() } == true }
            .maxByOrNull { it.boundsInWindow.height } ?: return false
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.boundsInWindow.height / (if (up) -2 else 2))
        settle()
        return true
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun SemanticsNode.descriptions() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun find(key: String, keys: (SemanticsNode) -> List<String>): SemanticsNode =
        nodes().firstOrNull { key in keys(it) } ?: throw AssertionError("no node '$key' among ${texts()}")

    @OptIn(ExperimentalComposeUiApi::class)
    private fun click(node: SemanticsNode) {
        val s = scene!!
        val at: Offset = node.boundsInWindow.center
        s.sendPointerEvent(PointerEventType.Move, at)
        s.sendPointerEvent(PointerEventType.Press, at)
        frameNanos += 16_000_000L
        frame(s)
        s.sendPointerEvent(PointerEventType.Release, at)
        s.sendPointerEvent(PointerEventType.Exit, at)
        settle()
    }

    /** Every semantics node on the screen, for a test that finds one by what text and tags don't show. */
    fun nodes(): List<SemanticsNode> {
        settle()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        scene?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /** One frame: recomposes, lays out and draws the scene, then runs the rect dispatches that fell due (see [pinRectDispatch]). */
    private fun frame(s: ImageComposeScene) {
        val start = System.nanoTime()
        pinRectDispatch(s)
        s.render(frameNanos).close() // the frame's image holds native memory that only a far-off GC would free
        pinRectDispatch(s)
        val now = System.currentTimeMillis()
        val due = rectDispatches.filter { it.at <= now }
        rectDispatches.removeAll(due)
        due.forEach { it.block() }
        MainThreadEffects.lag += (System.nanoTime() - start - 16_000_000L).coerceAtLeast(0L)
    }

    /**
     * Desktop Compose has each owner's RectManager run its debounced dispatch (which also compacts the owner's
     * rect list) ~16 ms after a layout through skiko's Swing dispatcher, i.e. on the AWT event thread. On desktop
     * that thread is the one that lays out; here the scene is laid out on the test's main thread, so a layout
     * longer than 16 ms (a tall screen, a loaded machine) raced the event thread's compaction and found its own
     * nodes gone ("LayoutNode N not found in RectList"). Each owner's RectManager (new ones come with popups and
     * dialogs) gets an executor that keeps the dispatch on this thread: [frame] runs it once it falls due.
     */
    private fun pinRectDispatch(s: ImageComposeScene) {
        for (semantics in s.semanticsOwners) {
            val root = semantics.javaClass.getDeclaredField("rootNode").apply { isAccessible = true }.get(semantics)
            val owner = root.javaClass.getMethod("getOwner\$ui").invoke(root) ?: continue
            val rects = Class.forName("androidx.compose.ui.node.Owner").getMethod("getRectManager").invoke(owner)
            val field = rects.javaClass.getDeclaredField("executeDelayed").apply { isAccessible = true }
            if (field.get(rects) === rectExecutor) continue
            rects.javaClass.getMethod("removeScheduledCallback").invoke(rects) // a dispatch already armed on the event thread
            field.set(rects, rectExecutor)
            rects.javaClass.getMethod("scheduleDebounceCallback", Boolean::class.javaPrimitiveType).invoke(rects, false)
        }
    }

    private class RectDispatch(val at: Long, val block: () -> Unit)
    private val rectDispatches = mutableListOf<RectDispatch>()
    private val rectExecutor: Any = Class.forName("androidx.compose.ui.spatial.ExecuteDelayed").let { type ->
        java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "executeDelayed" -> { @Suppress("UNCHECKED_CAST") val block = args[1] as () -> Unit
                    RectDispatch(System.currentTimeMillis() + args[0] as Long, block).also { rectDispatches += it } }
                "removeDelayedExecution" -> { rectDispatches.remove(args[0]); Unit }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "ComposeView.rectExecutor"
            }
        }
    }

    private fun idleMainLooper() {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        shadowLooper("idleMainLooper")
    }

    private fun mainLooperBusy(): Boolean = shadowLooper("getMainLooper") != null &&
        (shadow()?.let { it.javaClass.getMethod("isIdle").invoke(it) == false } ?: false)

    private fun shadow(): Any? = runCatching {
        Class.forName("org.robolectric.Shadows").getMethod("shadowOf", Looper::class.java).invoke(null, Looper.getMainLooper())
    }.getOrNull()

    private fun shadowLooper(method: String): Any? = runCatching {
        Class.forName("org.robolectric.shadows.ShadowLooper").getMethod(method).invoke(null) ?: Unit
    }.getOrNull()

    /**
     * The composition's effects run on the main thread, as on Android: effect work resumed on another
     * thread (after withContext(IO), a delay) is posted to the main Looper; on the main thread it runs at once.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private object MainThreadEffects : CoroutineDispatcher(), Delay {
        override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
        override fun dispatch(context: CoroutineContext, block: Runnable) { Handler(Looper.getMainLooper()).post(block) }

        /** Time the stand-in spent drawing frames beyond the 16 ms each frame stands for (a loaded machine draws slowly). */
        @Volatile var lag = 0L
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "ComposeView.effects").apply { isDaemon = true } }

        /**
         * An effect's delay (a snackbar's four seconds, a click flag given back) runs on the wall clock less [lag]: each frame
         * counts as 16 ms, as on a device. On the wall clock alone, a loaded machine's slow frames used up a snackbar's time
         * inside one settle, before the test looked at the screen.
         */
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            if (timeMillis >= 1L shl 40) return // decades: never due (and its nanoseconds would overflow)
            val due = System.nanoTime() - lag + timeMillis * 1_000_000L
            fun check() { val left = due - (System.nanoTime() - lag)
                if (left <= 0L) continuation.resume(Unit) else timer.schedule(Runnable { check() }, left, TimeUnit.NANOSECONDS) }
            timer.execute { check() }
        }
    }

    /** Owner used when the Context is no lifecycle / view-model owner: resumed, with its own store. */
    private object HostOwner : LifecycleOwner, ViewModelStoreOwner {
        private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
    }
}
