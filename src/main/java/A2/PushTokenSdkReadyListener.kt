package A2

import app.PushTokenReadyListener
import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * R8's merged ready listener that `TaskDispatcher.onComplete` hands to `SFMCSdk.requestSdk` with the
 * finished token task. Kind 15 (the only one built) gives the SDK's push module the task's token
 * through the first commit's PushTokenReadyListener, as `TaskDispatcher.ready` gives it
 * PushEnableListener.
 */
class PushTokenSdkReadyListener(private val task: Task<String>, private val kind: Int) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        when (kind) {
            15 -> sdk.mp(PushTokenReadyListener(task))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
