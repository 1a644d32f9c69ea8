// Adapter for androidx.compose.ui.Alignment.Companion (R8 name l0.b_2; its constants by R8 field name).
package l0

import androidx.compose.ui.Alignment

/**
 * Holds no Alignment.End, which Alignment.Companion has, and gives BottomEnd only as bottomEnd.
 */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    // The same constants under the names the counselling composables read.
    @JvmField val center: Alignment = e
    @JvmField val top: Alignment.Vertical = j
    @JvmField val centerVertically: Alignment.Vertical = k
    @JvmField val start: Alignment.Horizontal = m
    @JvmField val centerHorizontally: Alignment.Horizontal = n
    @JvmField val topStart: Alignment = a
    @JvmField val topCenter: Alignment = b
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
}
