package app.coursedetail2

/* ActionDispatcher.kt's kind 0 and kinds 11, 13, 14, 15, 18 and 19 (the job screens'), which do not compile yet (every line kept); left out. */


import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.NavController
import android.app.DatePickerDialog
import androidx.compose.runtime.FloatState
import com.dorreren.usermanagement.data.model.DocumentModel
import app.jobs.EnableSearchSkill
import app.jobs.ExperienceUpdated
import app.jobs.JobFilterViewModel
import app.jobs.JobDetailViewModel
import app.jobs.SkillSelectionViewModel
import app.jobs.UpdateBackNavigationClick
import app.jobapply.ExperienceFormViewModel
import app.jobapply.UpdateDocumentDetail2
import app.jobapply.JobApplyViewModel4
import app.navigation.screens.AllSkills
import app.network.RetryHandler
import app.enquiry.EnquiryController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal fun ActionDispatcher.invokeRest() {
        when (actionType) {
            0 -> {
                val controller = target as CoroutineScope
                val view = argument as EnquiryController
                // The refresh runs as a new coroutine in the given scope, so invoke returns before
                // it completes.
                controller.launch(block = PagerRefreshSuspend(view))
            }
            11 -> {
                val vm = target as JobFilterViewModel
                val experienceHolder = argument as FloatState
                // toInt truncates toward zero, so 3.7 years is sent as "3".
                vm.onEvent(ExperienceUpdated(experienceHolder.floatValue.toInt().toString()))
            }
            13 -> {
                val ctx = target as Context
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.getActiveNetwork()
                // This uses the same Wi-Fi-or-cellular test as action 6, but retries only when
                // online and shows nothing otherwise.
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    val connected = caps?.hasTransport(1) == true || caps?.hasTransport(0) == true
                    if (connected) {
                        (argument as RetryHandler).retry()
                    }
                }
            }
            14 -> {
                val vm = target as SkillSelectionViewModel
                val state = vm.uiState.value
                if (state.searchSkillEnabled) {
                    // Search is switched off first, then the skill list is read again from the
                    // updated state.
                    vm.onEvent(EnableSearchSkill(false))
                    val selectedIds = vm.uiState.value.skills
                        .filter { it.isSelected.value }
                        .map { it.id }
                        .joinToString(", ")
                    val route = AllSkills
                    val ids = if (selectedIds.isEmpty()) null else selectedIds
                    val query = route.createRoute(QueryParam("skill_ids", ids))
                    val nav = argument as NavController
                    nav.navigate(query)
                }
            }
            15 -> {
                val vm = target as JobDetailViewModel
                val uiState = vm.uiState.value
                if (!uiState.backNavigationClicked) {
                    val nav = argument as NavController
                    nav.popBackStack()
                }
                // The event is sent whether or not the pop happened.
                vm.onAction(UpdateBackNavigationClick())
            }
            18 -> {
                val vm = target as ExperienceFormViewModel
                if (!vm.uiState.value.datePickerDisabled) {
                    val picker = argument as DatePickerDialog
                    picker.show()
                }
            }
            19 -> {
                val vm = target as JobApplyViewModel4
                val document = argument as DocumentModel
                // Only the document name is passed. The other two fields are null.
                vm.onEvent(UpdateDocumentDetail2(null, document.docName, null))
            }
        }
    }
