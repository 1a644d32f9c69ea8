package app.jobs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.Flow

// Names the Recommended page (SearchScreen, the search tabs' page 1) uses and no file held, over
// CareerProViewModel as it stands.

/** The page's paged jobs: the view model's search (text and filters). */
val CareerProViewModel.jobs: Flow<PagingData<LearnerJobResponse.Item>> get() = searchQuery

/** The pull-to-refresh spinner's flag. */
val RecommendedJobsUIState.isRefreshing: Boolean get() = isRefreshLoading

/** The forced search the page sends when its forceSearch flag changes (NotifyAction). */
object EmailUpdateLambda {
    val NOTIFY = EmailUpdateCheckBoxCheckedEvent
}

/** The filter icon's test tag. */
class FilterIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "btnFilter"
    }
}

/** The job list's test tag. */
class JobListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "listJobs"
    }
}

/** The filter button's icon. */
val FilterIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_filter), contentDescription = "Filter")
}

/** The filter chips' row: each chip shows its filter's name. */
class ChipRowContent(private val filters: List<Any>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(filters.size) { index ->
            val chip = filters[index] as JobsFilterItem
            Text(
                text = chip.name ?: "",
                modifier = Modifier.border(1.dp, Color.Gray, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

/** The list's error: the message and a retry. */
@Composable
fun ErrorMessageText(text: String, modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = text, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 24.dp))
        TextButton(onClick = onRetry) { Text(text = "Retry") }
    }
}

/** The page's disposable effect: on leaving, the tab's error and success messages are cleared. */
class UiEventLambda(private val viewModel: CareerProViewModel) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { viewModel.onEvent(UpdateIsOnboardingLoading) }
}
