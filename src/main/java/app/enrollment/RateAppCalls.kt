package app.enrollment

import app.content.remote.FeedbackRepository
import app.content.remote.FeedbackRequestLambda
import app.content.remote.SuspendActionLambda
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.FeedbackRequest

/** The feedback call's reply (v1/app/feedback answers no body). */
typealias FeedbackResponse = retrofit2.Response<Unit>

/** The like call's reply (v1/app/like answers no body). */
typealias GTUResponseModel = Unit

/** Sends the rate-app feedback (v1/app/feedback). */
suspend fun FeedbackRepository.submitFeedback(request: FeedbackRequest): ApiResult<FeedbackResponse> =
    execute { FeedbackRequestLambda(this, request)() }

/** Sends the rate-app like (v1/app/like), the collector's `gtu()`. */
suspend fun FeedbackRepository.gtu(): ApiResult<GTUResponseModel> = execute { SuspendActionLambda(this)() }
