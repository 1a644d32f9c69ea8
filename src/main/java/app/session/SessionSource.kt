package app.session

import app.content.remote.JsonBodyLambda
import app.content.remote.ResumeBuilderRepository
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Books the resume service for the signed-in learner: an opportunity (v1/user/resumes/createOpportunity)
 * with the learner's Salesforce id, from the resume landing.
 */
class SessionSource(private val resumeRepository: ResumeBuilderRepository, private val userRepository: WishlistAuthRepository) {
    fun createEnrollmentFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)
        val body = mapOf("sfId" to userRepository.loadPrograms().orEmpty(), "utm_campaign" to "resume")
        emit(resumeRepository.execute { JsonBodyLambda(body, resumeRepository)() })
    }
}
