/*
 * Returns the result of sessionStore.getOnboardingDetails unchanged.
 */
package app.content.remote

class RunDbActionLambda(
    private val repository: WishlistAuthRepository
) {

    suspend operator fun invoke() = repository.sessionStore.getOnboardingDetails()
}
