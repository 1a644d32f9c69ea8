package app.ui

import app.home.CategoriesViewModel
import app.home.CategorySelected2
import app.home.CategoryUnSelected2
import app.home.CategorySelectedEvent
import app.home.CategoryUnselectedEvent
import app.home.WishlistViewModel
import app.jobs.BuildProfileViewModel
import app.jobs.JobsViewModel
import app.jobs.OnFilterSelected
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.JobsFilterItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.Result

/**
 * ActionLambda2's kinds 0 (remove a searched course), 4 (pick a jobs filter) and 5 (complete the
 * profile), moved here from ActionLambda2.kt, every line kept, until the members they call compile
 * (EventSink.send, JobsViewModel.onEvent with OnFilterSelected, BuildProfileViewModel.state.uiState).
 */
class ActionLambda2Rest(val kind: Int, val target: Any?, val payload: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The argument only gates the send. A null argument sends nothing, and the item
            // removed is always the captured payload.
            0 -> { if (p1 != null) { val item = payload as CourseSearchModel; val sink = target as EventSink; sink.send(ItemRemoved(item)) } }
            // A filter item with a null id throws NullPointerException here, on click, not when
            // the item is built.
            4 -> { val filterItem = payload as JobsFilterItem; val id = filterItem.id!!; val vmJobs = target as JobsViewModel; vmJobs.onEvent(OnFilterSelected(id)) }
            // This only ever sets the flag to true. When the button is disabled the state is left
            // as it was.
            5 -> { val vmBuild = target as BuildProfileViewModel; val st = vmBuild.state; val enabled = st.uiState.value.isCompleteButtonEnabled; if (enabled) { (payload as MutableState<Boolean>).value = true } }
        }
    }
}
