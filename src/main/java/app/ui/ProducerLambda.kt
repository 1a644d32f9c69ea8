/*
 * Produces a value on demand from the single stored value, by kind. Some kinds trigger an action
 * and return Unit, others build a log message string, and kind 6 turns bytes into unsigned shorts.
 */
package app.ui

import android.app.DatePickerDialog
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.WishListClicked2

class ProducerLambda(val value: Any?, val kind: Int) : Function0<Any> {
    /**
     * Needed because UShortArray is an experimental unsigned type.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any {
        // In kind 6, the bytes 0x01 and 0xFF give (1 shl 8) or 255 = 511. A five-byte source
        // yields two values, because size / 2 rounds down and leaves the last byte unread.
        return when (kind) {
            0 -> { val ch = value as ProfileViewModel3; ch.send(EntitlementsEvent); Unit }
            1 -> { val s = value as String; "dns query: domain=$s" }
            2 -> { val url = value; "proxy select start: url=$url" }
            3 -> { val msg = value; "TLS connect end: handshake=$msg" }
            4 -> { val provider = value; "Attempting to resolve identity from $provider" }
            5 -> { val chain = value; val message = "No identity could be resolved from the chain: $chain"; I5.g_2(message, null) }
            // Reads the bytes as big-endian pairs, one unsigned short per pair.
            6 -> { val src = value as M5.j_2; UShortArray(src.m.size / 2) { i -> val index = i * 2; check(index <= src.m.size - 2); val hi = (src.m[index].toInt() and 0xFF) shl 8; val lo = src.m[index + 1].toInt() and 0xFF; (hi or lo).toUShort() } }
            7 -> { val dialog = value as DatePickerDialog; dialog.show(); Unit }
            else -> { val vm = value as CourseDetailViewModel; vm.onEvent(WishListClicked2); Unit }
        }
    }
}
