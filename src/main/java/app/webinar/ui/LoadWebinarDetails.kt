/*
 * Resume event asking for the details of the webinar with this slug.
 */
package app.webinar.ui

import app.screens.ResumeEvent

data class LoadWebinarDetails(val slug: String) : ResumeEvent()
