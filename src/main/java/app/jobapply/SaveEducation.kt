package app.jobapply

import app.executors.WebinarUi

/**
 * Event that carries a NavigationLambda together with the save request.
 */
data class SaveEducation(val callback: NavigationLambda) : WebinarUi()
