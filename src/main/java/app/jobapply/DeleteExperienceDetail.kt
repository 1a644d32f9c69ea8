/*
 * Resume event that asks for one experience entry to be deleted, by nullable id.
 */
package app.jobapply

import F4.ResumeEvent

data class DeleteExperienceDetail(val id:Int?):ResumeEvent()
