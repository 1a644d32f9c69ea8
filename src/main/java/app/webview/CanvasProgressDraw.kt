/*
 * Paints a rounded background and then a progress track, choosing both colours from the isActive
 * flag; the track is placed using progress and half of the height of the Size built from p1.g().
 */
package app.webview

import androidx.compose.runtime.State
import u0.B
import u0.C0
import u0.e0
import u0.g
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class CanvasProgressDraw(
  val isActive: MutableState<Any?>,
  val activeColor: Long,
  val inactiveColor: Long,
  val activeTrackColor: Long,
  val inactiveTrackColor: Long,
  val strokeWidth: Float,
  val progress: State<Any?>,
) : (u0.d_2) -> Unit {
  override fun invoke(p1: u0.d_2) {
    // isActive must hold a Boolean, because a null or any other type makes this cast throw before
    // anything is drawn.
    val backgroundColor = if ((isActive.value as Boolean)) activeColor else inactiveColor
    val cornerRadius = 10f
    u0.d_2.C0(p1, backgroundColor, L4.z_2.a(p1.e0(cornerRadius), p1.e0(cornerRadius)), null, 246)
    u0.d_2.B(p1, if ((isActive.value as Boolean)) activeTrackColor else inactiveTrackColor, p1.e0(strokeWidth),
        S6.g_2.c((progress.value as Number).toFloat(), Size(p1.g()).height / 2), null, 120)
  }
}
