/*
 * Gathers static helpers that share no state except the "instrument" directory under a cache dir,
 * which the cache read-and-delete pair reaches through getInstrumentCacheDir. The helpers cover
 * resource lookup across several class loaders, draining a stream to bytes, and stack-frame
 * filters by package prefix. Others check short hex strings, pack or halve two Ints in one Long,
 * and draw a Compose spinner whose colour animates forever. The spinner records a restart object
 * on exit, so recomposition can rerun it with the same arguments.
 */
package app.ui4

import R6.w_2
import app.ui2.SpinnerDrawer
import app.ui4.AnimatedColorBoxRestart as b0_2
import Z.*
import Z.q_2
import android.net.Uri
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import l0.n_2
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import y.t_2

abstract class OtpComposeScreens {

    companion object {

        /** AnimatedColorBox (the spinner) in the composable form the buttons' contents call it by. */
        @androidx.compose.runtime.Composable
        fun Loader(modifier: Modifier = n_2.d, color: Color) =
            AnimatedColorBox(modifier, color.value.toLong(), androidx.compose.runtime.currentComposer, 0, 0)

        @JvmStatic
        fun loadResourceStream(loader: ClassLoader?, path: String): InputStream? {
            var resourcePath = path
            // ClassLoader lookups take names without a leading slash, so "/a/b.txt" becomes
            // "a/b.txt". The class-based fallback below adds the slash back to make the name
            // absolute.
            if (resourcePath.startsWith("/")) {
                resourcePath = resourcePath.substring(1)
            }
            var resourceAsStream: InputStream?
            if (loader != null) {
                resourceAsStream = loader.getResourceAsStream(resourcePath)
                if (resourceAsStream != null) {
                    return resourceAsStream
                }
            } else {
                resourceAsStream = null
            }
            // Falls back to the thread's context loader and swallows anything it throws. A null
            // result moves on to this class's own loader, then the system loader, and null is
            // returned only if all of them miss.
            try {
                val contextClassLoader = Thread.currentThread().contextClassLoader
                if (contextClassLoader != null) {
                    resourceAsStream = contextClassLoader.getResourceAsStream(resourcePath)
                }
            } catch (ignored: Throwable) {
            }
            if (resourceAsStream == null) {
                resourceAsStream = OtpComposeScreens::class.java.getResourceAsStream("/$resourcePath")
            }
            return resourceAsStream ?: ClassLoader.getSystemResourceAsStream(resourcePath)
        }

        @JvmStatic
        fun buildRoomTriggerName(
            tableName: String,
            triggerType: String,
        ): String {
            // ("user", "INSERT") yields `room_table_modification_trigger_user_INSERT`, with
            // backticks that quote it as an SQL identifier.
            return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val buffer = ByteArray(8192)
            val output = ByteArrayOutputStream()
            while (true) {
                val read = stream.read(buffer)
                // End of stream (-1), and also a zero-length read, ends the loop. The input stream
                // is left open for the caller to close.
                if (read < 1) {
                    output.close()
                    return output.toByteArray()
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun isFacebookFrame(element: StackTraceElement): Boolean {
            // A frame matches when its class name starts with either prefix.
            if (!element.className.startsWith("com.facebook")) {
                if (!element.className.startsWith("com.meta")) {
                    return false
                }
            }
            return true
        }

        // True for strings of one to four hexadecimal digits.
        @JvmStatic
        fun isShortHexString(value: String): Boolean {
            val length = value.length
            if (length in 1..4) {
                for (index in 0 until value.length) {
                    val ch = value[index]
                    // Both letter cases are accepted, so "0aF3" is true, while "" and "12345" fail
                    // the length check.
                    if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f') && (ch < 'A' || ch > 'F')) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // True when the thread runs SDK code other than the codeless / suggested-events click handlers.
        @JvmStatic
        fun isSdkThread(thread: Thread): Boolean {
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                // Frames are read from the top of the stack down, and frames outside the SDK are
                // ignored. An SDK frame outside the two appevents packages ends the scan with
                // true. Inside those packages, only methods starting with onClick, onItemClick or
                // onTouch are passed over, and onItemClick needs its own test because it does not
                // start with "onClick".
                for (element in stackTrace) {
                    if (isFacebookFrame(element)) {
                        val className = element.className
                        if (!className.startsWith("com.facebook.appevents.codeless")) {
                            if (!className.startsWith("com.facebook.appevents.suggestedevents")) {
                                return true
                            }
                        }
                        val methodName = element.methodName
                        if (methodName.startsWith("onClick")) {
                            continue
                        }
                        if (methodName.startsWith("onItemClick")) {
                            continue
                        }
                        if (methodName.startsWith("onTouch")) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun uriToFile(uri: Uri): File {
            // Both checks throw IllegalArgumentException rather than returning null.
            require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
            val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
            return File(path)
        }

        @JvmStatic
        fun writeCachedJson(key: String?, content: String?) {
            val cacheDir = getInstrumentCacheDir()
            // A missing cache directory, key or content makes the call do nothing. The key is used
            // as the file name, and an existing file is overwritten. Any write failure is
            // swallowed.
            if (cacheDir != null && key != null && content != null) {
                val file = File(cacheDir, key)
                try {
                    val stream = FileOutputStream(file)
                    val bytes = content.toByteArray(Charsets.UTF_8)
                    stream.use { it.write(bytes) }
                } catch (ignored: Exception) {
                }
            }
        }

        @JvmStatic
        fun AnimatedColorBox(
            modifier: Modifier?,
            baseColor: Long,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            var color = baseColor
            val composerImpl = composer as q_2
            composerImpl.a0(-1157689720)
            val modifierDefault = defaults and 1
            var dirty: Int
            var boxModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                boxModifier = modifier
            } else if ((changed and 0xe) == 0) {
                boxModifier = modifier
                dirty = changed or (if (composerImpl.g(modifier)) 4 else 2)
            } else {
                boxModifier = modifier
                dirty = changed
            }
            val colorDefault = defaults and 2
            if (colorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
            }
            // A masked value of 18 means both arguments reported 2 and 16 (unchanged) with no
            // other flag set. Only then can the body be passed over.
            if ((dirty and 0x5b) == 18 && composerImpl.D()) {
                composerImpl.S()
            } else {
                if (modifierDefault != 0) {
                    boxModifier = n_2.d
                }
                if (colorDefault != 0) {
                    // Defaults are applied only on this path, so the restart object below receives
                    // the substituted values.
                    color = Va.a_2.F
                }
                val animatedColor = x.f_2.c(
                    x.f_2.h("InfiniteTransition", composerImpl, 0),
                    8,
                    x.f_2.g(x.f_2.j(1000, 0, LinearEasing, 2), RepeatMode.Restart, 4),
                    "ColorAnimation",
                    composerImpl,
                    28728,
                    0,
                )
                val sizedModifier = c_2.n(R0.l_2.a(boxModifier!!, true, t_2.h), 48f)
                composerImpl.Y(603943742)
                val invalid = ((dirty and 0x70) == 32) or composerImpl.g(animatedColor)
                var drawBlock = composerImpl.N()
                // The draw lambda is rebuilt when the colour flag is 32, when
                // composerImpl.g(animatedColor) is true, or when the slot is still Composer.Empty.
                // Otherwise the cached lambda is reused.
                if (invalid || drawBlock === Composer.Empty) {
                    drawBlock = SpinnerDrawer(animatedColor, Color(color.toULong()))
                    composerImpl.i0(drawBlock)
                }
                val onDraw = drawBlock as Function1<Any?, Unit>
                composerImpl.q(false)
                U6.e_2.a(sizedModifier, onDraw, composerImpl, 0)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart object gets the original changed and defaults words, so a rerun
                // repeats the same flag handling.
                restartScope.d = b0_2(boxModifier, color, changed, defaults)
            }
        }

        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long {
            // The mask stops a negative second value from sign-extending over the high half. For
            // example, (1, -1) gives 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun deleteCachedFile(key: String?) {
            // A missing cache directory or a null key makes this a no-op, and the result of delete
            // is ignored.
            val cacheDir = getInstrumentCacheDir() ?: return
            if (key != null) {
                val file = File(cacheDir, key)
                file.delete()
            }
        }

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean {
            return a == b
        }

        // Arithmetic-shifts each of the two packed 32-bit halves right by one.
        @JvmStatic
        fun halvePackedInts(l: Long): Long {
            // The low half is moved to the top so that shr sign-extends it. For example, the pair
            // (6, -4) becomes (3, -2).
            return (((l shl 32) shr 33) and 0xffffffffL) or ((l shr 33) shl 32)
        }

        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            val cacheDir = w_2.a().cacheDir
            val file = File(cacheDir, "instrument")
            // Returns null only when the directory is absent and mkdirs fails.
            return if (!file.exists() && !file.mkdirs()) null else file
        }
    }
}
