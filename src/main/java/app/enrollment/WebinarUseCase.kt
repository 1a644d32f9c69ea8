package app.enrollment

import app.content.remote.WebinarRepository

/**
 * Holds the webinar repository only and declares no operations of its own.
 */
class WebinarUseCase(val webinarRepository: WebinarRepository)
