/*
 * When the push module becomes ready, a non-null profile id that does not start with "003" starts
 * the repository's sfmc sync flow. Its emissions are discarded.
 */
package app.mainscreen

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import app.enrollment.syncSfmcSdk
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PushReadyListener(
    private val viewModel: WebinarViewModel
) : PushModuleReadyListener {

    override fun ready(pushModuleInterface: PushModuleInterface) {
        val profileId = pushModuleInterface.moduleIdentity.profileId

        // Salesforce contact ids start with "003"
        if (profileId != null && !profileId.startsWith("003", ignoreCase = false)) {
            // Because it is collected in GlobalScope, the sync is tied to no lifecycle and
            // outlives the view model.
            viewModel.webinarRepository
                .syncSfmcSdk()
                .onEach(NoOpSuspendLambda())
                .launchIn(GlobalScope)
        }
    }
}
