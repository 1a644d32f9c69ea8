/*
 * Emits Loading, then whatever the course repository's getBrochureFile returns for the given
 * WhatsApp summary, so collectors get exactly two values.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<out Any?>>.courseQueryFlow(
    courseUseCase: CourseUseCase,
    whatsappSummary: String
) {
    emit(Loading)
    val result: ApiResult<*> = courseUseCase.courseRepository.getBrochureFile(
        whatsappSummary = whatsappSummary
    )
    emit(result)
}
