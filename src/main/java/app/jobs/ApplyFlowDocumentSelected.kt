/*
 * Assessment screen value that holds a file name and its URI, both as a Uri and as a string.
 */
package app.jobs

import android.net.Uri
import app.assessment.ui.AssessmentScreens

data class ApplyFlowDocumentSelected(
    val fileName: String?,
    val actualFileUri: Uri?,
    val fileUri: String?
): AssessmentScreens()
