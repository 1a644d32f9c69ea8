/*
 * Event carrying the id and name of a fee-based build-resume click.
 */
package app.resume.landing

import app.screens.ResumeEvent

data class TrackBuildResumeForFeeClickEvent(val activityId: String, val activityName: String) : ResumeEvent() {
}
