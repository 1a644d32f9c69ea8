package actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.counselling.ui.EntitlementSummary
import app.counselling.ui.ErrorView
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

/**
 * Restart block of a composable of three arguments (R8 merged them; kind picks the composable): 9 the counselling
 * error view (message, modifier, retry), 13 the counselling summary card (entitlement, navController, sessionId).
 */
class ThreeArgRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Z.d_2.N(changed or 1)
        when (kind) {
            9 -> ErrorView(first as String, second as Modifier, third as () -> Any?, composer, flags)
            else -> EntitlementSummary(first as CounsellingEntitlementModel?, second as NavController?, third as String?, composer, flags)
        }
    }
}
