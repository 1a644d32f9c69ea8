/*
 * Gives a new Handler bound to the main looper on each call; DEFAULT is one shared factory.
 */
package ui.painter

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
	override fun invoke(): Handler = Handler(Looper.getMainLooper())

	companion object {
		val DEFAULT = MainHandlerFactory()
	}
}
