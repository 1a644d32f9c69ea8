package app.content.remote

import com.dorreren.usermanagement.data.model.response.GUIDReqParam

/**
 * Wraps an already built GUID parameter and sends it to submitOnboarding when invoked.
 */
class FetchWithGuidParamLambda(
    private val repository: JobRepository,
    private val guidParam: GUIDReqParam
) {
    /**
     * Переопределяем оператор вызова ('()'), чтобы класс вел себя как функция.
     */
    suspend operator fun invoke() = repository.apiService.submitOnboarding(guidParam)
}
