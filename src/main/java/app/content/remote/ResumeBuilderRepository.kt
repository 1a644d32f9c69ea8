package app.content.remote

import api.ResumeApi
import base.BaseRepository

/**
 * The resume-builder landing page and its booking.
 */
class ResumeBuilderRepository(val api: ResumeApi) : BaseRepository() {
    val resumeApi: ResumeApi get() = api
}
