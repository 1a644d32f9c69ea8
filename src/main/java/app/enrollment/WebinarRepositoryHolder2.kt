package app.enrollment

import app.content.remote.WebinarRepository

// Holds the webinar repository.
class WebinarRepositoryHolder2(val webinarRepository: WebinarRepository)
