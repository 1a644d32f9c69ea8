/*
 * Marks the intro slider as visited by writing true under its session key in one data-store
 * transaction.
 */
package app.content.remote

import app.support.AppHelpers
import user.session.ContextHelper
import user.session.PreferenceEditAction
import user.session.SessionKeys

internal suspend fun WishlistAuthRepository.setIntroSliderVisited() {
    AppHelpers.runInTransaction(ContextHelper.getDataStore(context),
        PreferenceEditAction(
            SessionKeys.introSliderVisitedKey, true, null))
}
