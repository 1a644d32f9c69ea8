/*
 * Size provider based on the screen. It takes the display's longer side in pixels, wraps it once,
 * and uses that value for both width and height. Equality follows the context.
 */
package ui.sizing

import android.content.Context
import app.context.ProvideContext

class ScreenDimension(val context: Context) : SizeProvider {
	override fun provide(provideContext: ProvideContext): Any {
		val displayMetrics = context.resources.displayMetrics
		// For example, 1080x2400 gives 2400, and so does 2400x1080, so rotating the screen does
		// not change the result.
		val size = if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
			displayMetrics.widthPixels
		} else {
			displayMetrics.heightPixels
		}
		val dimension = DeepLinkUiState(size)
		return Size(dimension, dimension)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is ScreenDimension && context == other.context
	}

	override fun hashCode(): Int = context.hashCode()
}
