package screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.counselling.ui.CounsellingContent

/** The counselling sessions list's restart block (R8 mode 2): composes CounsellingContent again with the same arguments. */
class ContentRestart(
    private val navController: NavController,
    private val sessionId: String?,
    private val callbacks: ((Any?) -> Any?)?,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CounsellingContent(Z.d_2.N(changed or 1), callbacks, composer, sessionId, navController)
    }
}
