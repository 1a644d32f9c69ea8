package onboarding

import android.content.Context
import kotlinx.coroutines.flow.collect
import user.session.SessionKeys

class StringRequestJob(private val owner: AddressViewModel, private val context: Context) {
    suspend operator fun invoke() {
        // A missing user id is sent as ""; emissions are collected and discarded.
        owner.countryRepository.observeUser(
            SessionKeys.sessionCodec.readString(SessionKeys.userIdKey, context, "")?:""
        ).collect()
    }
}
