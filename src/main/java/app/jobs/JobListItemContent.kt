/*
 * Draws one row of a lazy list, either a jobs-filter row or a document-upload section, chosen by
 * variant. The five generic arguments are cast by position to the types that variant expects, so
 * callers must pass them in that order, and a mismatch throws ClassCastException during
 * composition. Items are cast the same way, to JobsFilterItem or DocumentModel.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.jobapply.DocNameOrCanvasHandler
import app.jobapply.DocumentUploadSection
import app.jobapply.JobFlowViewModel
import app.screens2.getStringResource
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.JobsFilterItem
import kotlinx.coroutines.CoroutineScope

class JobListItemContent(
    private val items: List<Any>,
    private val arg0: Any,
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val variant: Int
) {
    /**
     * Composable implementation of the LazyColumn's itemContent lambda.
     */
    @Composable
    operator fun invoke(index: Int) {
        // variant selects which list's item content is drawn
        when (variant) {
    0 -> {
        val viewModel = arg0 as JobsFilterViewModel
        val scope = arg1 as CoroutineScope
        val onApply = arg2 as Function0<Unit>
        val navController = arg3 as NavController
        val onEvent = arg4 as ActionSource
        val item = items[index] as JobsFilterItem
        val itemName = item.name ?: ""
        val selected = item.isSelected.value
        val defaultInt = RoundedCornerShape(16)
        val effect = FilterItemContent(item, 0)
        // The click handler is rebuilt on every recomposition, unlike onNameChange below, which
        // remember keeps across recompositions.
        val click = JobsFilterClickHandler(item, viewModel, scope, onApply, navController, onEvent)
        FilterRow(
            name = itemName,
            isSelected = selected,
            effect = effect,
            defaultInt = defaultInt,
            onClick = click
        )
    }
    else -> {
        // Any variant other than 0, not just 1, takes this document path.
        val context = arg0 as Context
        val launcherGallery = arg1 as PermissionLauncher
        val launcherFile = arg2 as PermissionLauncher
        val imageDataStr = arg3 as MutableState<String>
        val viewModel = arg4 as JobFlowViewModel
        val item = items[index] as DocumentModel
        val name = getStringResource(R.string.ny_upload_document_cp)
        // remember has no keys, so the handler is built once for this row's place in composition
        // and reused afterwards.
        val onNameChange = remember {
            DocNameOrCanvasHandler(imageDataStr, 0)
        }
        val onAction = DocumentActionHandler(8, viewModel, item)
        // Every document row is shown as compulsory.
        val isCompulsory = true
        DocumentUploadSection(
            context = context,
            launcher1 = launcherGallery,
            launcher2 = launcherFile,
            item = item,
            name = name,
            isCompulsory = isCompulsory,
            onNameChange = onNameChange,
            onAction = onAction
        )
    }
}
    }
}
