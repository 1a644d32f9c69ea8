package app.counselling.ui

import android.view.Window
import android.view.WindowInsetsController
import app.placeholder.ImagePlaceholder
import androidx.compose.animation.togetherWith

/**
 * Base of the home feed's view events (InitEvent, SeeAllClicked, WishListClick ...), handled by
 * DashboardViewModel.onEvent, and of the skills search's events (skill picked, search done), which
 * the recommended-jobs tab takes as ImagePlaceholder. The decompiled code names it WindowUtils and also calls its window
 * helpers through it.
 */
abstract class WindowUtils : ImagePlaceholder() {
    companion object {
        /** Dark status-bar icons when [light] is true (a light status bar), light icons otherwise. */
        @JvmStatic
        fun setLightStatusBars(window: Window, light: Boolean) {
            val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            window.insetsController?.setSystemBarsAppearance(if (light) flag else 0, flag)
        }

        /** The same status-bar setting under the name the resume landing and the web views call. */
        @JvmStatic
        fun configureWindow(window: Window, light: Boolean) = setLightStatusBars(window, light)

        /** The same status-bar setting under the name the payment details and profile entry effects call. */
        @JvmStatic
        fun setStatusBarAppearance(window: Window, light: Boolean) = setLightStatusBars(window, light)

        /** The same status-bar setting under the name the enrol form's entry effect (EnterFullscreenLambda) calls. */
        @JvmStatic
        fun setFullScreen(window: Window, light: Boolean) = setLightStatusBars(window, light)

        /** The same status-bar setting under the name the assessment landing's entry effect (LinkLoadEffect) calls. */
        @JvmStatic
        fun setFlag(window: Window, light: Boolean) = setLightStatusBars(window, light)

        /** Keeps the screen on while [on] holds (the window's FLAG_KEEP_SCREEN_ON), else lets it turn off. */
        @JvmStatic
        fun setKeepScreenOn(window: Window, on: Boolean) {
            if (on) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        /** WindowCompat.setDecorFitsSystemWindows under the name the sign-in screens' status-bar effect calls. */
        @JvmStatic
        fun configure(window: Window, decorFitsSystemWindows: Boolean) =
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

        /** WindowCompat.setDecorFitsSystemWindows under R8's name (WindowUtils.P) the webinar detail's entry effect calls. */
        @JvmStatic
        fun P(window: Window, decorFitsSystemWindows: Boolean) = configure(window, decorFitsSystemWindows)

        /** AnimatedContent's togetherWith under R8's name (WindowUtils.Q), which the webinar form's field transition calls. */
        @JvmStatic
        fun Q(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition) =
            enter togetherWith exit

        /**
         * The one-button dialog in the composer-taking form (the experience form's): [title], [message]
         * and a [confirmText] button while [showDialog] holds true; dismissing runs [onDismiss], and an
         * outside tap does so only when [dismissOnOutside]. [modifier] (null: the default) is not read.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun u(
            modifier: Any?, title: String, message: String, confirmText: String, dismissOnOutside: Boolean,
            showDialog: androidx.compose.runtime.MutableState<Any?>, onConfirm: () -> Unit, onDismiss: () -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = app.resume.landing.render(composer) {
            if (showDialog.value == true) androidx.compose.material3.AlertDialog(
                onDismissRequest = { if (dismissOnOutside) onDismiss() },
                confirmButton = { androidx.compose.material3.TextButton(onClick = onConfirm) { androidx.compose.material3.Text(confirmText) } },
                title = { androidx.compose.material3.Text(title) },
                text = { androidx.compose.material3.Text(message) },
            )
        }

        /** kotlin.comparisons.compareValues under the name the experience list's date comparator calls. */
        @JvmStatic
        fun <T : Comparable<*>> compareDates(a: T?, b: T?): Int = compareValues(a, b)
    }
}
