/*
 * Event updating one document with its name, a nullable uri string and a file Uri.
 */
package app.jobapply

import android.net.Uri
import app.counselling.ui.CounsellingComposablesKt

data class UpdateDocumentDetail(val docName: String,
																val uri: String?,
																val actualFileUri: Uri?) : CounsellingComposablesKt()
