package app.assessment

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The details page's share button (ActionSection): while [shareClicked] is set, clears it and shares the
 * assessment's page link for [slug] (shareTestLink sets the flag again).
 */
suspend fun AssessmentViewModel.shareAssessment(context: Context, slug: String?, shareClicked: MutableState<Boolean>) {
    if (shareClicked.value) {
        shareClicked.value = false
        shareTestLink(Uri.parse("https://learning.example/assessment/$slug"), context, shareClicked)
    }
}
