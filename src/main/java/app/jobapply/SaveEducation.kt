package app.jobapply

import app.executors.WebinarUi
import com.dorreren.usermanagement.data.model.request.EducationModel

/**
 * Event that carries the save's callback (the form screen passes a NavigationLambda) together
 * with the save request.
 */
data class SaveEducation(@JvmField val callback: (EducationModel) -> Unit) : WebinarUi()
