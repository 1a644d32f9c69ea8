package app.components

import androidx.compose.runtime.Composer
import app.ui.DispatchLambda
import app.webinar.ui.WebinarDetailContent

/** WebinarDetailContent's restart scope: recomposes it with the same arguments (changed forced to 1). */
class WebinarDetailRestartLambda(
    private val navController: v3.r_2,
    private val onItemClick: DispatchLambda,
    private val title: String,
    private val description: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WebinarDetailContent(changed or 1, onItemClick, composer, title, description, navController)
}
