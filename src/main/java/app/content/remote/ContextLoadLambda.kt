/*
 * Reads careerproUserIdKey through the session codec with the job repository's context, returning
 * a nullable string.
 */
package app.content.remote

import user.session.SessionKeys

class ContextLoadLambda(
    private val repository: JobRepository
) {
    suspend operator fun invoke(): String? {
        val codec = SessionKeys.sessionCodec
        return codec.read(SessionKeys.careerproUserIdKey, repository.context, null)
    }
}
