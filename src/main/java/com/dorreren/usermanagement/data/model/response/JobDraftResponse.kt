/*
 * Gson model of a saved job application draft that maps JSON keys onto Kotlin properties through
 * SerializedName. Education, experience, question and project entries reuse models from the
 * request and shared model packages. The resume, the cover letter and each entry in docs all use
 * the nested DraftDocumentModel shape.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject.ProjectModel

/**
 * Each SerializedName value must match the server key exactly, including the spellings
 * questionaire and coverletter, so renaming a Kotlin property alone does not change parsing.
 */
data class JobDraftResponse (

  @SerializedName("id"                ) val id               : Int?              ,
  @SerializedName("resume"            ) val resume           : DraftDocumentModel?          ,
  @SerializedName("educationDetails"  ) val educationDetails : List<EducationModel>? ,
  @SerializedName("experienceDetails" ) val experienceDetails: List<ExperienceModel>?,
  @SerializedName("docs"              ) val docs             : List<DraftDocumentModel>?           ,
  @SerializedName("questionaire"      ) val questionaire     : List<QuestionModel>           ,
  @SerializedName("coverletter"       ) val coverletter      : DraftDocumentModel?          ,
  @SerializedName("projects"          ) val projects         :List<ProjectModel>

) {
    /**
     * Describes one stored file record for the resume, the cover letter or a docs entry. Every
     * field except encoding is nullable, so callers reading it should handle absent values.
     */
    data class DraftDocumentModel (

      @SerializedName("acl"                 ) val acl                : String?,
      @SerializedName("key"                 ) val key                : String?,
      @SerializedName("etag"                ) val etag               : String?,
      @SerializedName("size"                ) val size               : Int?,
      @SerializedName("bucket"              ) val bucket             : String?,
      @SerializedName("encoding"            ) val encoding           : String,
      @SerializedName("filename"            ) val filename           : String?,
      @SerializedName("location"            ) val location           : String?,
      @SerializedName("metadata"            ) val metadata           : String?,
      @SerializedName("mimetype"            ) val mimetype           : String?,
      @SerializedName("fieldname"           ) val fieldname          : String?,
      @SerializedName("contentType"         ) val contentType        : String?,
      @SerializedName("originalname"        ) val originalname       : String?,
      @SerializedName("storageClass"        ) val storageClass       : String?,
      @SerializedName("contentEncoding"     ) val contentEncoding    : String?,
      @SerializedName("contentDisposition"  ) val contentDisposition : String?,
      @SerializedName("serverSideEncryption") val serverSideEncryption : String?

    )
}
