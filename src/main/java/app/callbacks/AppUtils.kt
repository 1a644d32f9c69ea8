/*
 * Gathers static helpers for a Compose Android app: two composables, header merging for cached
 * HTTP responses, packing two Ints or two Floats into one Long and clamping such a range,
 * pointer-gesture loops, navigation-argument filtering and tagged logging. Everything sits in the
 * companion object, and @JvmStatic, @JvmField and const let Java reach these members as statics.
 * The helpers share no state. Some call each other: combineHeaders relies on isHopByHopHeader,
 * coerceRange rebuilds through packRange, modeName compares through intEquals, and repeatGestures
 * calls waitUntilAllPointersReleased after each round.
 */
package app.callbacks

import androidx.compose.foundation.clickable
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavArgument
import okhttp3.Headers
import kotlin.coroutines.coroutineContext
import kotlin.ranges.coerceIn
import kotlinx.coroutines.isActive

abstract class AppUtils {

    companion object {
        /**
         * The page text app.webview.PageLambda restarts (no other file holds it): [text] as rich text for [pageType];
         * a tap hands the text to [onClick].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun PageView(text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, pageType: app.webview.PageType,
                     onClick: (String) -> Unit) =
            app.richtext.HtmlText(text, modifier.clickable { onClick(text) }, pageType)

        @JvmField
        var cachedNames: Array<String>? = null

        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 0
        const val STATE_DONE = 0

        @JvmStatic
        fun isHopByHopHeader(headerName: String): Boolean {
            // Returns true when the name is none of the eight listed connection-level headers,
            // compared without case. For example, "keep-alive" gives false and "Cache-Control"
            // gives true; combineHeaders reads it in that sense.
            return !"Connection".equals(headerName, ignoreCase = true) &&
                !"Keep-Alive".equals(headerName, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(headerName, ignoreCase = true) &&
                !"Proxy-Authorization".equals(headerName, ignoreCase = true) &&
                !"TE".equals(headerName, ignoreCase = true) &&
                !"Trailers".equals(headerName, ignoreCase = true) &&
                !"Transfer-Encoding".equals(headerName, ignoreCase = true) &&
                !"Upgrade".equals(headerName, ignoreCase = true)
        }

        /** Keys of arguments that are neither nullable nor have a default value and match [isMissing]. */
        @JvmStatic
        fun Map<String, NavArgument?>.filterRequiredArguments(isMissing: (String) -> Boolean): ArrayList<String> {
            // The first pass keeps entries whose argument is neither nullable nor has a default.
            // LinkedHashMap preserves the map's iteration order, so the result lists keys in that
            // same order.
            val required = LinkedHashMap<String, NavArgument?>()
            for (entry in entries) {
                val value = entry.value
                val isNullable = value?.isNullable!!
                if (!isNullable && !value!!.isDefaultValuePresent) {
                    required[entry.key] = entry.value
                }
            }
            val result = ArrayList<String>()
            for (key in required.keys) {
                // The second pass asks isMissing only about required keys. An empty map, or no
                // missing key, yields an empty list.
                if (isMissing(key)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun modeName(value: Int): String {
            // Values 0, 1 and 2 map to names; any other value, such as 5, gives
            // "Invalid(value=5)".
            return when {
                intEquals(value, 0) -> "Blocking"
                intEquals(value, 1) -> "Optional"
                intEquals(value, 2) -> "Async"
                else -> "Invalid(value=$value)"
            }
        }

        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Both ends must be non-negative so each fits in 32 bits without a sign. Start goes to
            // the high half and end to the low half, so packRange(3, 7) is 3 shl 32 or 7.
            // coerceRange reads the halves back the same way.
            require(start >= 0) { "start cannot be negative. [start: ${start}, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: ${start}, end: $end]" }
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packFloats(start: Float, end: Float): Long {
            // Stores the raw IEEE bits of start in the high 32 bits and of end in the low 32.
            // toLong sign-extends, so the end bits are masked; without the mask, a negative end
            // would fill the high half with ones and wipe out start.
            val startBits = start.toRawBits().toLong()
            val endBits = end.toRawBits().toLong()
            return (startBits shl 32) or (endBits and 0xFFFFFFFFL)
        }

        /** Waits until no pointer of the current event is pressed any more. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.waitUntilAllPointersReleased() {
            // Returns at once if nothing is pressed in the event already at hand. Otherwise it
            // reads further events in the Final pass until one has no pressed change.
            if (!currentEvent.changes.any { it.pressed }) {
                return
            }
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Final)
                if (!event.changes.any { it.pressed }) {
                    return
                }
            }
        }

        @JvmStatic
        suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
            // Captures the calling coroutine's context so the loop stops once that coroutine is
            // cancelled.
            val context = coroutineContext
            awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    // Waiting for full release between rounds keeps one held touch from being
                    // handed to block again as a new gesture.
                    waitUntilAllPointersReleased()
                }
            }
        }

        @JvmStatic
        fun coerceRange(max: Int, range: Long): Long {
            // Unpacks the layout packRange uses, clamps each half to 0..max, and returns the same
            // Long when nothing changed. With max 5, a range of 2 to 9 becomes packRange(2, 5).
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, max)
            val end = (range and 0xFFFFFFFFL).toInt()
            val coercedEnd = end.coerceIn(0, max)
            return if (coercedStart == start && coercedEnd == end) range else packRange(coercedStart, coercedEnd)
        }

        /** Merges cached headers with the headers of a network response. */
        @JvmStatic
        fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val result = Headers.Builder()
            for (index in 0 until cachedHeaders.size) {
                val fieldName = cachedHeaders.name(index)
                val value = cachedHeaders.value(index)
                // A cached header is dropped if it is a Warning whose value starts with "1". Of
                // the rest, content headers and the eight connection-level names are always kept,
                // and any other name only when the network response lacks it.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1", false)) &&
                    ("Content-Length".equals(fieldName, ignoreCase = true) ||
                        "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                        "Content-Type".equals(fieldName, ignoreCase = true) ||
                        !isHopByHopHeader(fieldName) ||
                        networkHeaders.get(fieldName) == null)
                ) {
                    result.add(fieldName, value)
                }
            }
            // Network headers are added unless they are content headers or connection-level names.
            // So for an end-to-end header like Cache-Control, the network value replaces the
            // cached one, while Content-Length, Content-Encoding and Content-Type come only from
            // the cache.
            for (index in 0 until networkHeaders.size) {
                val fieldName = networkHeaders.name(index)
                if (!"Content-Length".equals(fieldName, ignoreCase = true) &&
                    !"Content-Encoding".equals(fieldName, ignoreCase = true) &&
                    !"Content-Type".equals(fieldName, ignoreCase = true) &&
                    isHopByHopHeader(fieldName)
                ) {
                    result.add(fieldName, networkHeaders.value(index))
                }
            }
            return result.build()
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            // Every tag gets the "TRuntime." prefix. Checking isLoggable first skips String.format
            // when debug logging is off for that tag; message is a format string that takes the
            // single arg.
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(message, arg))
            }
        }

        @JvmStatic
        fun logError(e: Exception, tag: String, message: String) {
            // Uses the same prefix and check at ERROR level, and passes the exception so its stack
            // trace goes into the log entry.
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, e)
            }
        }

        @JvmStatic
        fun intEquals(value: Int, other: Int): Boolean {
            return value == other
        }

        /**
         * A dialog listing [items] under [title] to pick one from (written from its one caller,
         * app.jobapply.ListItemContent, the restart lambda that passes these values in this order):
         * the entry at [selectedIndex] is bold, a tap hands the entry to [onSelect] (app.jobs'
         * ScreenEventHandler, whose kind 2 takes a year), and dismissing calls [onDismiss]. The list
         * is [height] dp tall.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun SelectableList(
            selectedIndex: Int,
            items: List<*>,
            title: String,
            height: Float,
            textStyle: androidx.compose.ui.text.TextStyle,
            onDismiss: () -> Unit,
            onSelect: (Any?) -> Unit,
        ) {
            // The empty confirmButton leaves the dialog with no buttons. Tapping an entry does not
            // close it here; only onDismissRequest reaches onDismiss.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {},
                title = { androidx.compose.material3.Text(title) },
                text = {
                    androidx.compose.foundation.lazy.LazyColumn(androidx.compose.ui.Modifier.height(height.dp)) {
                        // Each entry shows its toString(). Because clickable comes before padding,
                        // the 12 dp above and below the text are part of the tap area.
                        items(items.size) { index ->
                            androidx.compose.material3.Text(
                                text = items[index].toString(),
                                style = textStyle,
                                fontWeight = if (index == selectedIndex) androidx.compose.ui.text.font.FontWeight.Bold else null,
                                modifier = androidx.compose.ui.Modifier.fillMaxWidth().clickable { onSelect(items[index]) }.padding(vertical = 12.dp),
                            )
                        }
                    }
                },
            )
        }
    }
}
