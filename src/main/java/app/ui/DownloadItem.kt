package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.jobs.CareerProDocumentViewModel
import app.jobs.CourseDetailSections
import app.jobs.DocumentItemContent
import app.jobs.SwipeToDismissContent
import com.dorreren.usermanagement.data.model.DocumentModel
import composable.ComposableLambda

/**
 * The apply flow's picked document as a lazy-list item (DispatchLambda's documents list, kind 10):
 * the document row (its name, shown selected: picking a file deselects the profile documents),
 * swipeable like the draft resume row. The swipe follows the same rule as the draft's (the
 * background writes the swipe's progress into [progress]; at or past [threshold] and short of 1,
 * a swipe other than start-to-end is taken): it drops the picked file, which sends the view model
 * back to the profile documents.
 */
class DownloadItem(
    val progress: MutableFloatState,
    val viewModel: CareerProDocumentViewModel,
    val threshold: MutableFloatState,
    val document: DocumentModel,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.() -> Unit = {
        ApplyFlowDocumentRow(progress, viewModel, threshold, document)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

@Composable
private fun ApplyFlowDocumentRow(
    progress: MutableFloatState,
    viewModel: CareerProDocumentViewModel,
    threshold: MutableFloatState,
    document: DocumentModel,
) {
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value: SwipeToDismissBoxValue ->
            val taken = progress.floatValue >= threshold.floatValue && progress.floatValue < 1f
            if (taken && value != SwipeToDismissBoxValue.StartToEnd) {
                viewModel.handleEvent(CourseDetailSections)
                true
            } else {
                taken
            }
        }
    )
    val row = remember(document) {
        com.dorreren.usermanagement.data.model.response.DocumentModel(
            fileName = document.docName,
            isSelected = mutableStateOf(true),
        )
    }
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { SwipeToDismissContent(progress, dismissState, 10)() },
        content = { DocumentItemContent(row, 0).invoke(this, currentComposer, 0) },
    )
}
