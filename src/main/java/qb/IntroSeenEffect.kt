@file:JvmName("IntroSeenEffect")
package qb

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import session.savePreference
import user.session.SessionKeys

/**
 * R8's name for the intro slides' first effect (ScreenHelpers.MainScreen, keyed on Unit, given the view and
 * context): no file holds its body; in its plainest form it records the intro as seen, the flag
 * MainScreenLoader reads (INTRO_SLIDER_VISITED) to start at login_screen next time.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun IntroSeenEffect(view: View, context: Context, continuation: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { context.savePreference(SessionKeys.introSliderVisitedKey, true) }
    return block as Function2<*, *, *>
}
