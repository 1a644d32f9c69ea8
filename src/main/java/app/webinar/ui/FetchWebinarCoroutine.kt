/*
 * Reports whether webinarRepository holds a webinar with the given id.
 */
package app.webinar.ui

suspend fun WebinarDetailViewModel.fetchWebinar(webinarId: String): Boolean =
    webinarRepository.hasWebinar(webinarId)
