/*
 * Observes the user for the stored session user id, falling back to an empty id, and collects the
 * flow until it completes while discarding emitted values.
 */
package onboarding

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import user.session.SessionKeys

class StringRequestJob(private val owner: AddressViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.countryRepository.observeUser(
            SessionKeys.sessionCodec.readString(SessionKeys.userIdKey, context, "")?:""
        ).collect()
    }
}
