package app.ui3

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

/**
 * Base of the all-jobs panel's intents (search, filters, wishlist, card tracking); the code also
 * names it JobsUiIntent and FilterEvent. [code] is the tag the subclasses pass (18).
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
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun LargeButton(text: String, tag: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, textCase: Boolean, enabled: Boolean, loading: Boolean, onClick: () -> Any?) =
            androidx.compose.material3.Button({ onClick() }, modifier.fillMaxWidth().testTag(tag), enabled) {
                if (loading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(text)
            }

        /** LargeButton under the forgot-password sheet's name and arguments (enableState as textCase, isEnabled, isLoading). */
        @androidx.compose.runtime.Composable
        fun largeButton(text: String, tag: String, enableState: Boolean, isEnabled: Boolean, isLoading: Boolean, onClick: () -> Any?) =
            LargeButton(text, tag, textCase = enableState, enabled = isEnabled, loading = isLoading, onClick = onClick)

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

        /*
         * Written for the restart lambdas of app.ui2 (MultiEntryLambda, CardContentLambda2, DialogLambda, ExpandableLambda,
         * IndicatorLambda) and app.webview.PageLambda, whose composables no other file holds: plain forms with the
         * arguments they pass (a flag they pass that nothing here reads is kept unread).
         */

        /** LargeButton's narrower sibling: wraps its content instead of filling the width. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun CompactButton(text: String, tag: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, textCase: Boolean,
                          enabled: Boolean, loading: Boolean, onClick: () -> Any?) =
            androidx.compose.material3.Button({ onClick() }, modifier.testTag(tag), enabled) {
                if (loading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(text)
            }

        /** The smallest of the buttons: a text button. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun SmallButton(text: String, tag: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, textCase: Boolean,
                        enabled: Boolean, loading: Boolean, onClick: () -> Any?) =
            androidx.compose.material3.TextButton({ onClick() }, modifier.testTag(tag), enabled) {
                if (loading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(text)
            }

        /** A button with a leading icon and its label. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun IconButton(label: String, modifier: androidx.compose.ui.Modifier, icon: androidx.compose.ui.graphics.vector.ImageVector,
                       enabled: Boolean, onClick: () -> Any?) =
            androidx.compose.material3.Button({ onClick() }, modifier, enabled) {
                androidx.compose.material3.Icon(icon, null)
                androidx.compose.material3.Text(label)
            }

        /** A labelled button shown while [visible], outlined until [selected], with a spinner while [loading]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun SelectableButton(label: String, visible: Boolean, selected: Boolean, loading: Boolean, onClick: () -> Any?, enabled: Boolean) {
            if (!visible) return
            val content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                if (loading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(label)
            }
            if (selected) androidx.compose.material3.Button({ onClick() }, enabled = enabled, content = content)
            else androidx.compose.material3.OutlinedButton({ onClick() }, enabled = enabled, content = content)
        }

        /** A card-like button: [title] over [subtitle] in [contentColor] on [containerColor], [borderColor] around it. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @JvmName("ButtonWithColors")
        @androidx.compose.runtime.Composable
        fun ButtonWithColors(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, title: String, subtitle: String,
                             containerColor: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color,
                             borderColor: androidx.compose.ui.graphics.Color, size: app.ui2.SizeMode, visible: Boolean,
                             selected: Boolean, checked: Boolean, onClick: () -> Any?, enabled: Boolean) {
            if (!visible) return
            androidx.compose.material3.OutlinedButton({ onClick() }, modifier, enabled,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(containerColor, contentColor),
                border = androidx.compose.foundation.BorderStroke(if (selected || checked) 2.dp else 1.dp, borderColor)) {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text(title)
                    if (size == app.ui2.SizeMode.Default) androidx.compose.material3.Text(subtitle)
                }
            }
        }

        /** ButtonWithColors with the border in the content colour. */
        @JvmStatic
        @JvmName("ButtonMedium")
        @androidx.compose.runtime.Composable
        fun ButtonMedium(modifier: androidx.compose.ui.Modifier, title: String, subtitle: String,
                         containerColor: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color,
                         size: app.ui2.SizeMode, visible: Boolean, selected: Boolean, checked: Boolean, onClick: () -> Any?, enabled: Boolean) =
            ButtonWithColors(modifier, title, subtitle, containerColor, contentColor, contentColor, size, visible, selected, checked, onClick, enabled)

        /** An information card: [icon], [title] and [message], tagged [tag] for tests. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun InfoCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, message: String, tag: String = "") =
            androidx.compose.material3.Card(androidx.compose.ui.Modifier.testTag(tag)) {
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.Icon(icon, null)
                    androidx.compose.foundation.layout.Column {
                        androidx.compose.material3.Text(title)
                        androidx.compose.material3.Text(message)
                    }
                }
            }
    }
}
