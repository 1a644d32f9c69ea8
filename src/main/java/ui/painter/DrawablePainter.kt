/*
 * Adapts an Android Drawable to a Compose Painter. Alpha, color filter and layout direction go
 * straight onto the drawable, and each draw sets the drawable's bounds to the draw area before
 * drawing on the native canvas. As a RememberObserver it attaches a lazily built callback and then
 * shows and starts an animatable drawable when remembered. When forgotten or abandoned, it stops,
 * hides and detaches the drawable. The intrinsic size is a state set once, at construction.
 */
package ui.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import app.callbacks.DrawableCallbackLambda
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
  private val alphaState = mutableStateOf(0)

  private val sizeState: MutableState<Size>

  // Drawable.Callback for this painter, created on first use
  private val callback = lazy(DrawableCallbackLambda(this, 24))

  init {
    // A negative intrinsic width or height means the drawable has no fixed size, so the painter
    // reports Size.Unspecified and layout must size it.
    val initialSize = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    } else {
      Size.Unspecified
    }
    sizeState = mutableStateOf(initialSize)

    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
  }

  override fun applyAlpha(alpha: Float): Boolean {
    // Compose alpha 0..1 is scaled to 0..255 and clamped; for example, 0.5 gives 127.5, which
    // rounds to 128.
    drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
    return true
  }

  /**
   * An abandoned painter gets the same teardown as a forgotten one.
   */
  override fun onAbandoned() = onForgotten()

  override fun onForgotten() {
    if (drawable is Animatable) drawable.stop()
    drawable.setVisible(false, false)
    // Clearing the callback removes the drawable's link back to this painter's callback.
    drawable.callback = null
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    val filter = colorFilter?.asAndroidColorFilter()
    drawable.colorFilter = filter
    return true
  }

  override fun onRemembered() {
    // Reading callback.value builds the callback on the first remember, and later remembers reuse
    // that same callback.
    drawable.callback = callback.value
    drawable.setVisible(true, true)
    if (drawable is Animatable) drawable.start()
  }

  override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
    val i = when (layoutDirection) {
      LayoutDirection.Ltr -> 0
      LayoutDirection.Rtl -> 1
    }
    // The drawable's own result is returned as whether the direction was applied.
    return drawable.setLayoutDirection(i)
  }

  override val intrinsicSize: Size
    get() = sizeState.value

  override fun DrawScope.onDraw() {
    val canvas = drawContext.canvas
    // Read the state so that drawing is redone whenever it changes
    alphaState.value

    val width = size.width.roundToInt()
    val height = size.height.roundToInt()
    // Bounds follow the current draw size and replace the intrinsic bounds set in init.
    drawable.setBounds(0, 0, width, height)

    // Putting restore in finally undoes any canvas change the drawable makes, even if draw throws.
    try {
      canvas.save()
      drawable.draw(canvas.nativeCanvas)
    } finally {
      canvas.restore()
    }
  }
}
