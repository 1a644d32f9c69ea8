/*
 * Saves the captured onboarding details through the repository's store; invoke returns Unit,
 * discarding whatever the store call yields.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails

class UpdateOnBoardingDetailsLambda(
    private val repository: WishlistAuthRepository,
    private val details: UpdateUserOnBoardingDetails
) {
    suspend operator fun invoke() {
        repository.store.updateOnBoardingDetails(details)
    }
}
