/*
 * Shows a preview of the draft resume. Its location becomes the text, its size turned into a
 * string becomes the title and its file name becomes the subtitle. Each is null when the draft or
 * its resume is absent.
 */
package app.jobs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorreren.usermanagement.data.model.response.DocumentModel

class ResumeDocumentContent(
    private val viewModel: UploadResumeUIState,
    private val documentState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        JobApplyScreens.DocumentPreview(
            DocumentModel(
                text = viewModel.jobDraftData?.resume?.location,
                title = viewModel.jobDraftData?.resume?.size?.toString(),
                subTitle = viewModel.jobDraftData?.resume?.filename,
                documentState = documentState
            )
        )
    }
}
