package app.content.remote

import api.AssessmentApi
import base.BaseRepository

/**
 * Assessment pages, enrolment and quiz scores.
 */
class AssessmentRepository(val api: AssessmentApi) : BaseRepository()
