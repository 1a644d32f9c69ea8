package app.assessment

import app.network.result.ApiResult

// The lead form view model's names for the form's events, joined to the event classes its callers
// build (EnrollAssessmentAction, the field handlers), with the fields it reads under its names.

typealias SetQueryParamsEvent = SetQueryParams
typealias EnrollAssessmentEvent = EnrollAssessment
typealias ResumeBuilderEvent = EnrollResumeBuilder
typealias EnrollCounsellingEvent = EnrollCounselling
typealias SelectionChanged = SetActivityId

/** The selected activity (the resume builder's activity id). */
val SetActivityId.selection: String? get() = activityId

// EnrollAssessment(assessmentName, slug, assessmentId, status, productNo, callback), as the request
// takes them: courseId, then quizId and productNo as the activity and sub-activity.
val EnrollAssessment.course: String get() = courseId
val EnrollAssessment.activityName: String get() = quizId
val EnrollAssessment.subActivityName: String get() = productNo
val EnrollAssessment.title: String get() = assessmentName
val EnrollAssessment.source: String get() = assessmentSlug

// EnrollCounselling: the product is the activity, its slug the sub-activity; the session's title and
// start time are logged.
val EnrollCounselling.activityName: String get() = productNo
val EnrollCounselling.subActivityName: String get() = slug
val EnrollCounselling.courseName: String? get() = title
val EnrollCounselling.slotStart: Long? get() = startTime

/** Hands a result to the caller's (success, code) callback; Loading is not a result. */
@Suppress("UNCHECKED_CAST")
fun EnrollAssessment.onResult(result: ApiResult<*>) = answer(callback as (Boolean, Int?) -> Any?, result)

@Suppress("UNCHECKED_CAST")
fun EnrollResumeBuilder.onResult(result: ApiResult<*>) = answer(callback as (Boolean, Int?) -> Any?, result)

/** Hands a result to the caller's (success, reply, message) callback; Loading is not a result. */
@Suppress("UNCHECKED_CAST")
fun EnrollCounselling.onResult(result: ApiResult<*>) {
    val cb = callback as (Boolean, Any?, String?) -> Any?
    when (result) {
        is ApiResult.Success<*> -> cb(true, result.data, null)
        is ApiResult.Failure -> cb(false, null, result.message)
        else -> Unit
    }
}

private fun answer(cb: (Boolean, Int?) -> Any?, result: ApiResult<*>) {
    when (result) {
        is ApiResult.Success<*> -> cb(true, result.code)
        is ApiResult.Failure -> cb(false, result.code)
        else -> Unit
    }
}
