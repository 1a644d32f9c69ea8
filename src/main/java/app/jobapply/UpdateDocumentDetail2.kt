/*
 * Immutable data: a document's name, nullable file Uri and uri string.
 */
package app.jobapply

import android.net.Uri
import app.screens2.Coroutines

data class UpdateDocumentDetail2(
    val docName: String,
    val actualFileUri: Uri?,
    val uri: String?
) : Coroutines()
