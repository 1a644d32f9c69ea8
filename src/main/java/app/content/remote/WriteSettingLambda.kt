/*
 * Stores the given string under pinCodeKey through a PreferenceEntry run by
 * AppHelpers.runInTransaction on courseContext. BusinessVerticalSaveLambda writes its career-goal
 * flag the same way.
 */
package app.content.remote

import app.support.AppHelpers
import user.session.ContextHelper
import user.session.PreferenceEntry
import user.session.SessionKeys
import kotlinx.coroutines.CoroutineScope

class WriteSettingLambda(public val repository: WishlistAuthRepository, private val string: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        AppHelpers.runInTransaction(
          ContextHelper.courseContext(repository.context)
          , PreferenceEntry(
                SessionKeys.pinCodeKey,
                string,
                null
            )
       )

    }
}
