package actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.R
import buttons.ButtonMedium
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

/**
 * The content of the counselling summary card (kind 4): an entitlement whose session is not scheduled yet
 * ("Counselling Initiated"), with its counsellor and a button that opens schedule_appointment_screen for its
 * product and booking, the list's queryParams passed on.
 */
class SummaryContent(
    private val kind: Int,
    private val model: CounsellingEntitlementModel?,
    private val sessionId: String?,
    private val navController: NavController?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        adapt.Jvm.callOn(this, "Summary", composer, changed)
    }

    @Composable
    fun Summary() {
        Text(stringResource(R.string.counselling_schedule_title), Modifier.padding(16.dp))
        model?.counsellorName?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        ButtonMedium(stringResource(R.string.counselling_schedule), "btnSchedule", Modifier.fillMaxWidth().padding(16.dp)) {
            val args = listOf("type" to "schedule", "productNo" to model?.productNumber, "slug" to model?.slug, "bookingId" to model?.bookingId,
                "queryParams" to sessionId).filter { it.second != null }
            navController?.navigate("schedule_appointment_screen" + args.withIndex().joinToString("") { (i, p) ->
                (if (i == 0) "?" else "&") + p.first + "=" + android.net.Uri.encode(p.second) })
        }
    }
}
