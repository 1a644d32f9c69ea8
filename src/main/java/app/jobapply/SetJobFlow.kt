/*
 * Event that passes on the job flow and any saved draft, both nullable, as a
 * CounsellingComposablesKt.
 */
package app.jobapply

import app.counselling.ui.CounsellingComposablesKt
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

data class SetJobFlow(
  val jobFlow: JobDetailResponseModel.JobFlow?, val jobDraftData: JobDraftResponse?
) : CounsellingComposablesKt()
