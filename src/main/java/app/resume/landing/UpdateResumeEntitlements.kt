/*
 * Event carrying a new resume entitlement value, which may be null.
 */
package app.resume.landing

import app.screens.ResumeEvent

data class UpdateResumeEntitlements(val resumeEntitlement: String?) : ResumeEvent() {
}
