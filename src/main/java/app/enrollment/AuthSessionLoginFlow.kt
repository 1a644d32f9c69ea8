package app.enrollment

import app.content.remote.LegacyThreeArgCallLambda
import app.network.result.ApiResult
import kotlinx.coroutines.flow.flow

fun AuthSessionUseCase.getAuthSession(
    surveyId: String,
    sessionId: String,
    type: String
) = flow<ApiResult<Any?>> {
    emit(ApiResult.Loading)
    // "SPC" and "FC" are both sent as "DorreRen". Any other type is passed on unchanged.
    val courseType = when (type) {
        "SPC", "FC" -> "DorreRen"
        else -> type
    }
    emit(courseRepository.call { LegacyThreeArgCallLambda(courseRepository, surveyId, sessionId, courseType)()!! })
}
