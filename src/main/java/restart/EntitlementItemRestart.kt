package restart

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.counselling.ui.EntitlementItem
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

/** Restart block of a counselling entitlement card: composes it again with the arguments it was given. */
class EntitlementItemRestart(
    private val item: CounsellingEntitlementModel,
    private val isActive: Boolean,
    private val navController: NavController,
    private val sessionId: String?,
    private val callbacks: ((Any?) -> Any?)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EntitlementItem(item, isActive, navController, sessionId, callbacks, composer, Z.d_2.N(changed or 1))
    }
}
