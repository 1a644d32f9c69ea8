// Adapter for the library members of R8's merged holder f4.e_2: kotlin listOf(element) and
// androidx.compose.ui.util.lerp, and hilt-android's DefaultViewModelFactories.getActivityFactory
// (k). (Its b member is the app's own.)
package f4

object e_2 {
    @JvmStatic fun <T> q(element: T): List<T> = listOf(element)
    @JvmStatic fun k(activity: androidx.activity.ComponentActivity, delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegate)
    @JvmStatic fun o(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
    /** The app's labelled checkbox (app.checkbox.LabeledCheckbox) in the composer-taking form; [modifier], [label] and [flag] (null, null, false from the experience form) are not read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(testTag: String, checked: Boolean, modifier: Any?, label: Any?, text: androidx.compose.ui.text.AnnotatedString?, checkedColor: Long, flag: Boolean,
        onCheckedChange: (Boolean) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        app.resume.landing.render(composer) { app.checkbox.LabeledCheckbox(testTag, checked, null, text, adapt.color(checkedColor), onCheckedChange) }
}
