/*
 * Reads the stored user id and gets that user's profile flow. It wraps the flow with a
 * DataLoadCollector and hands it to FlowUtils to launch in the address view model's scope.
 */
package app.coursedetail2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.FlowUtils
import app.flow.adapt.CollectingFlow
import kotlinx.coroutines.CoroutineScope
import user.session.SessionKeys

class LoadAndBindAction(
    private val context: Context,
    private val viewModel: AddressViewModel,
    private val callback: PaymentUrlCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // orEmpty guarantees a non-null id even when the session lookup yields null.
        val userId =
            SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, context, "").orEmpty()

        val profileFlow = viewModel.profileRepository.getProfileFlow(userId = userId)
        val collector = DataLoadCollector(
            callback = callback,
            viewModel = viewModel
        )
        val collectingFlow = CollectingFlow(
            flow = profileFlow,
            transferData = collector,
            kind = 4
        )

        // This passes the view model's own scope; the scope argument to invoke is never used.
        FlowUtils.launchIn(
            flow = collectingFlow,
            viewModelScope = viewModel.viewModelScope
        )
    }
}
