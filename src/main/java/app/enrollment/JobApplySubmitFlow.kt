/*
 * Sends a job application or draft as one multipart request through a cold Flow. On collection it
 * emits Loading, then fills two collections. One is a map of text parts: draft flag, draftAt,
 * status, and Gson JSON of education, experience, questionnaire and projects. The other is a list
 * of file parts for the resume, the documents and the cover letter. Each local file's bytes are
 * read through the ContentResolver from its actualFileUri, while its MIME type is guessed from the
 * extension of its fileUri, and only types that documentType accepts are attached. Both
 * collections then go into an UpdateMapLambda with jobId and jobCode, and the repository's execute
 * result is emitted.
 */
package app.enrollment

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.content.remote.JobRepository
import app.content.remote.UpdateMapLambda
import app.coursedetail.encodeUri
import app.coursedetail.textBody
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import app.network.result.Loading
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.InputStream
import java.net.URLDecoder
import java.util.Locale

/**
 * provider must expose a Context as context and a JobRepository as jobRepository; both are cast,
 * and either cast throws ClassCastException if the type differs.
 */
class JobApplySubmitFlow(
    private val provider: AddressDataSource,
    private val saveAsDraft: Boolean,
    private val draftAt: Int,
    private val status: Int,
    private val submitObject: JobApplySubmitObject?,
    private val jobId: String?,
    private val jobCode: String?,
) {
    private fun List<String>.accepts(mimeType: String?): Boolean =
        mimeType != null && any { it == mimeType || (it.endsWith("/*") && mimeType.startsWith(it.dropLast(1))) }

    /**
     * Collecting twice repeats every file read and the upload.
     */
    operator fun invoke(): Flow<ApiResult<*>> = flow {

        emit(Loading)

        // Matching is against the type guessed from a file's extension; an entry ending in "/*"
        // covers every subtype of its family.
        val documentType = listOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "image/*",
        )

        val contentResolver: ContentResolver = (provider.context as Context).contentResolver
        val stringPartMap = mutableMapOf<String, RequestBody>()
        val multiPartList = mutableListOf<MultipartBody.Part>()

        // saveAsDraft is sent only when true; false leaves the part out instead of sending false.
        if (saveAsDraft)
            stringPartMap["saveAsDraft"] = "true".textBody()

        // draftAt and status are always sent, as decimal text.
        stringPartMap["draftAt"] = draftAt.toString().textBody()
        stringPartMap["status"] = status.toString().textBody()

        val context = provider.context as Context

        //RESUME FILE/DRAFT
        if (submitObject?.resume?.fileUri!=null && submitObject.resume?.fileUri?.length
                ?.let { it > 0 } == true && !submitObject.resume?.fileUri!!.startsWith("https://")){
            // fileUri only supplies the part's file name and the extension for the type guess; the
            // bytes come from actualFileUri.
            val resumeRequestFile: File = File(submitObject.resume?.fileUri)


            // actualFileUri is URL-decoded as UTF-8 and then passed through encodeUri before
            // parsing.
            val multimediaUri =
                Uri.parse(URLDecoder.decode(submitObject.resume?.actualFileUri, "UTF-8").encodeUri())
            // A persistable read grant keeps access to the picked document across restarts. A
            // SecurityException, such as for a URI that offers no persistable grant, is only
            // logged, and reading still goes ahead.
            try {
                contentResolver.takePersistableUriPermission(
                    multimediaUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (e: SecurityException) {
                Log.d("FAILED TO TAKE PERMI", e.message?:"")
            }


            // The stream is opened before the type check, so the else branch closes it when the
            // type is rejected.
            val inputStream: InputStream? =
                context.contentResolver.openInputStream(multimediaUri)
            // The type comes from the extension, not the content. For example, report.PDF
            // lowercases to pdf and maps to application/pdf, while a name with no extension yields
            // null and is rejected.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(resumeRequestFile).toString())
                        .lowercase()
                )

            if (documentType.accepts(mimeType)) {
                // The whole file is read into memory before the body is built, and use closes the
                // stream. Offset 0 with the default count sends every byte.
                val totalFileBody = inputStream!!.use { it.readBytes() }.toRequestBody(mimeType?.toMediaTypeOrNull(), 0)

                multiPartList.add(
                    MultipartBody.Part.Companion.createFormData(
                        "resume",
                        resumeRequestFile.name,
                        totalFileBody,
                    ),
                )
            } else inputStream?.close()
        }

        //Education - DRAFT/Apply
        if (submitObject?.educationUpdateBody != null)
            // Each structured section is turned into JSON by a fresh Gson and sent as a text part;
            // a null section adds no part.
            stringPartMap["educationDetails"] = Gson().toJson(submitObject.educationUpdateBody).toString().textBody()

        //Experience - DRAFT/Apply
        if (submitObject?.experienceUpdateBody != null)
            stringPartMap["experienceDetails"] = Gson().toJson(submitObject.experienceUpdateBody).toString().textBody()

        //Document - DRAFT/Apply
        if (submitObject?.documents?.isNotEmpty() == true)

            // Documents pass the same checks as the resume. Each accepted one goes under the field
            // docs- plus its docName, which is also its file name, so two documents with the same
            // docName give two parts with the same field.
            submitObject.documents!!.forEach outer@{ docObject ->
                if (docObject.fileUri?.isNotEmpty() == true && docObject.fileUri.length > 0 && !docObject.fileUri.startsWith("https://")){

                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(docObject.fileUri)).toString())
                                .lowercase(),
                        )

                    val multimediaUri =
                        Uri.parse(URLDecoder.decode(docObject.actualFileUri, "UTF-8").encodeUri())
                    try {
                        contentResolver.takePersistableUriPermission(
                            multimediaUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                    } catch (e: SecurityException) {
                        Log.d("FAILED TO TAKE PERMI", e.message ?: "")
                    }

                    val inputStream: InputStream? =
                        context.contentResolver.openInputStream(multimediaUri)

                    if (documentType.accepts(mimeType)) {
                        val totalFileBody =
                            inputStream!!.use { it.readBytes() }.toRequestBody(mimeType?.toMediaTypeOrNull(), 0)

                        multiPartList.add(
                            MultipartBody.Part.Companion.createFormData(
                                "docs-${docObject.docName}",
                                docObject.docName,
                                totalFileBody,
                            ),
                        )
                    } else inputStream?.close()
                }
            }

        //Questionaire - DRAFT/Apply
        if (submitObject?.questionrs != null)
            stringPartMap["questionaire"] = Gson().toJson(submitObject.questionrs).toString().textBody()

        //Cover Letter - DRAFT/Apply
        if (submitObject?.coverLetter?.fileUri?.isNotEmpty() == true && submitObject.coverLetter!!.fileUri!!.length > 0 && !submitObject.coverLetter!!.fileUri!!.startsWith("https://")) {

            // The cover letter follows the resume steps under the field coverletter, taking its
            // name and type from its own fileUri.
            val resumeRequestFile: File = File(submitObject.coverLetter?.fileUri)
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(resumeRequestFile).toString())
                        .lowercase(),
                )

            val multimediaUri =
                Uri.parse(URLDecoder.decode(submitObject.coverLetter?.actualFileUri, "UTF-8").encodeUri())
            try {
                contentResolver.takePersistableUriPermission(
                    multimediaUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (e: SecurityException) {
                Log.d("FAILED TO TAKE PERMI", e.message?:"")
            }

            val inputStream: InputStream? =
                context.contentResolver.openInputStream(multimediaUri)

            if (documentType.accepts(mimeType)) {
                val totalFileBody = inputStream!!.use { it.readBytes() }.toRequestBody(mimeType?.toMediaTypeOrNull(), 0)
                multiPartList.add(
                    MultipartBody.Part.Companion.createFormData(
                        "coverletter",
                        resumeRequestFile.name,
                        totalFileBody,
                    ),
                )
            } else inputStream?.close()
        }

        //Project - DRAFT/Apply
        if (submitObject?.projects != null)
            stringPartMap["projects"] = Gson().toJson(submitObject.projects).toString().textBody()

        // The request is built only after every file has been read, and a rejected file is simply
        // left out. The result of execute is the flow's second emitted value.
        val jobRepository = provider.jobRepository as JobRepository
        emit(
            jobRepository.execute(
                lambda = UpdateMapLambda(
                    jobRepository,
                    jobId,
                    jobCode,
                    stringPartMap,
                    multiPartList
                )
            ),
        )
    }
}
