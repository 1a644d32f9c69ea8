/*
 * When run, casts the view's context to Activity, which throws for any other context, and passes
 * its window to WindowUtils.configure and then to M1.M0_2(...).a(true).
 */
package app.auth

import android.app.Activity
import android.view.View
import app.counselling.ui.WindowUtils
import M1.*
import kotlinx.coroutines.CoroutineScope

class StatusBarEffect(val view: View) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = view.context
        val window = (context as Activity).window
        WindowUtils.configure(window, true)
        M1.M0_2(window, view).a(true)
    }
}
