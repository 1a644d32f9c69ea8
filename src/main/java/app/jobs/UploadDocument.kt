/*
 * An AssessmentScreens subclass holding a parameter map, a file, an input stream and a
 * one-argument callback.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import java.io.File
import java.io.InputStream

data class UploadDocument(
    val params: Map<String, Any?>,
    val file: File,
    val inputStream: InputStream,
    val callback: (Any?) -> Any?
) : AssessmentScreens()
