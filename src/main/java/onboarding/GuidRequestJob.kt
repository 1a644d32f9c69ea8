/*
 * Submits onboarding for the stored user id, or for an empty id when none is stored, and collects
 * the resulting flow to completion while discarding every emitted value.
 */
package onboarding

import android.content.Context
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import user.session.SessionKeys

class GuidRequestJob(private val owner: AddressViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.profileRepository.submitOnboarding(
            GUIDReqParam(SessionKeys.sessionCodec.readString(SessionKeys.userIdKey, context, "")?:"")
        ).collect()
    }
}
