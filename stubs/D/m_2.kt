// Adapter for androidx.compose.foundation.layout.Arrangement (R8 name D.m_2): its arrangements and spacedBy(dp).
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    // The same under the names the counselling slots use.
    @JvmField val top: Arrangement.Vertical = c
    @JvmField val start: Arrangement.Horizontal = a
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = i(space)
    @JvmField val center: Arrangement.HorizontalOrVertical = e
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = g
}
