/*
 * Waits three seconds and then navigates, unless isBackStackClear is true, in which case it
 * returns at once without delaying.
 */
package onboarding

import app.jobapply.NavigationLambda
import kotlinx.coroutines.delay
import v3.b
import v3.d
import v3.l
import v3.q
import v3.r_2
import v3.t

suspend fun homeNavigationCoroutine(isBackStackClear: Boolean, screen: String?, navController: r_2) {
    if (!isBackStackClear) {
        delay(3000L)
        if (screen != null) {
            // If l() or b() yields null the d call is skipped, yet t still runs afterwards.
            navController.l()?.b()?.d(true, screen)
            navController.t()
        } else {
            // With no screen, q receives the route "home" and a NavigationLambda built from the
            // same controller and 6.
            navController.q("home", NavigationLambda(navController, 6))
        }
    }
}
