package app.coursedetail2

import androidx.compose.runtime.DisposableEffectResult

/**
 * Written from its one caller (UiEventHandler kind 1, found under no name): the result an effect
 * hands back, which does nothing when disposed.
 */
class PlaceholderEffect(val viewModel: CourseDetailViewModel2, val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
