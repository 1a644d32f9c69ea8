package app.ui3

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Base of the all-jobs panel's intents (search, filters, wishlist, card tracking); the code also
 * names it JobsUiIntent, ActionUi2 and FilterEvent. [code] is the tag the subclasses pass (18).
 */
abstract class UiUtils(val code: Int = 18) {
    /** The screen section a tracking intent reports; only card clicks set it. */
    open val sectionClicked: String get() = ""

    /** Holds the members the code calls as UiUtils.name (the start's navigation host ...). */
    companion object {
        /** The outlined button of the pickers' forms (JobFormScreen's Add): [tag] as its test tag; [textCase] is not read. */
        @Suppress("UNUSED_PARAMETER")
        @androidx.compose.runtime.Composable
        fun MediumOutlinedButton(text: String, tag: String, modifier: androidx.compose.ui.Modifier, textCase: Boolean, enabled: Boolean, onClick: () -> Unit) =
            androidx.compose.material3.OutlinedButton(onClick, modifier.testTag(tag), enabled) { androidx.compose.material3.Text(text) }

        /** The forms' full-width main button: [tag] as its test tag, a spinner in place of [text] while [loading]; [textCase] is not read. */
        @Suppress("UNUSED_PARAMETER")
        @androidx.compose.runtime.Composable
        fun LargeButton(text: String, tag: String, modifier: androidx.compose.ui.Modifier, textCase: Boolean, enabled: Boolean, loading: Boolean, onClick: () -> Any?) =
            androidx.compose.material3.Button({ onClick() }, modifier.fillMaxWidth().testTag(tag), enabled) {
                if (loading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(text)
            }

        /** The course card (CourseSectionScreen.kt) in the composer-taking form; [default]'s bits 3-5 leave the flags and wishlist callback out. */
        @JvmStatic
        fun CourseSectionScreen(
            navController: androidx.navigation.NavController, item: com.dorreren.usermanagement.data.model.CourseSearchModel, from: String,
            hideRating: Boolean, showEnrollNow: Boolean, onWishListClicked: ((Boolean) -> Unit)?,
            composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = app.resume.landing.render(composer) { app.ui3.CourseSectionScreen(navController, item, from, hideRating, showEnrollNow, onWishListClicked) }

        /** The status button (app.components.StatusButton, arguments in its order) in the composer-taking form app.ui2.ActionLambda calls. */
        @JvmStatic
        fun StatusButton(
            label: String, enabled: Boolean, isLoading: Boolean, isButtonEnabled: Boolean, onClick: () -> Any?,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = app.resume.landing.render(composer) { app.components.StatusButton(label, enabled, isLoading, isButtonEnabled, onClick) }
    }
}
