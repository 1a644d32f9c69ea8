/*
 * Click event carrying an assessment's id, name and optional clicked section.
 */
package app.home

import app.counselling.ui.WindowUtils

data class TrackAssessmentIconClicked(
    val assessmentId: String,
    val assessmentName: String,
    val sectionClicked:String?
): WindowUtils()
