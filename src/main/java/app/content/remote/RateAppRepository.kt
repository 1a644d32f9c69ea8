/*
 * A BaseRepository holding one FeedbackApi, readable as both api and feedbackApi.
 */
package app.content.remote

import api.FeedbackApi
import base.BaseRepository

/**
 * App feedback and likes.
 */
class RateAppRepository(val api: FeedbackApi) : BaseRepository() {
    val feedbackApi: FeedbackApi get() = api
}
