package onboarding

import androidx.compose.runtime.Composer
import app.resume.landing.render

/**
 * The onboarding form's Caption (PersonalDetailsScreen.kt) in the compiled form (composer and changed flags
 * passed in) that the webinar forms' shared lambdas (app.webinar.ui.ComposableLambdas) call it by.
 */
object PersonalDetailsCompiled {
    @JvmStatic
    fun Caption(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = render(composer) { onboarding.Caption(text) }
}
