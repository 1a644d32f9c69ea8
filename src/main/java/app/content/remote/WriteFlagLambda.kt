/*
 * Stores the given string under registrationProgramNoKey through a PreferenceEditAction, which
 * AppHelpers.runInTransaction runs.
 */
package app.content.remote

import app.support.AppHelpers
import user.session.ContextHelper
import user.session.PreferenceEditAction
import user.session.SessionKeys
import kotlinx.coroutines.CoroutineScope

class WriteFlagLambda(private val repository: WishlistAuthRepository, private val string: String) {
    operator suspend fun invoke(coroutineScope: CoroutineScope): Unit {
       AppHelpers.runInTransaction(
           ContextHelper.appCourseContext(repository.context)
           ,
           PreferenceEditAction(
               SessionKeys.registrationProgramNoKey,
               string,
               null
           )
       )

    }
}
