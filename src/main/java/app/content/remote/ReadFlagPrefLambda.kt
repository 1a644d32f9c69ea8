/*
 * Reads the intro-slider-visited flag through the repository's context, and a missing or null
 * value becomes false.
 */
package app.content.remote

import user.session.SessionKeys

class ReadFlagPrefLambda(
    private val repository: WishlistAuthRepository
) {

    suspend operator fun invoke(): Boolean {
        return SessionKeys.preferenceReader.readValue(SessionKeys.introSliderVisitedKey, repository.context, false) ?: false
    }
}
