/*
 * Holds the parts of a job application to submit: resume, cover letter, documents, question
 * answers, education, experience and projects, all nullable with null defaults so a caller can
 * fill only the parts it has.
 */
package com.dorreren.usermanagement.data.model.request

import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.QuestionModel

data class JobApplySubmitObject(
    var resume: DocumentModel? = null,
    var educationUpdateBody: List<EducationModel>? = null,
    var experienceUpdateBody: List<ExperienceModel>? = null,
    var documents: List<DocumentModel>? = null,
    var questionrs: List<QuestionModel>? = null,
    var coverLetter: DocumentModel? = null,
    var projects: List<ProjectModel>? = null
) {

    /**
     * When docName is null the cover letter is named "Cover Letter", and every other field of the
     * application stays null.
     */
    companion object {
        /** The application carrying only a picked cover letter (the file's path and its content Uri). */
        fun uploadCoverLetter(actualFileUri: String, uri: String, docName: String?) =
            JobApplySubmitObject(coverLetter = DocumentModel(docName ?: "Cover Letter", actualFileUri, uri, false))
    }

    data class ProjectModel(
        val projectName: String,
        val projectLink: String,
    )
}
