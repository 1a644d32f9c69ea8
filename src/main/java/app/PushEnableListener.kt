package app

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Push module ready listener that enables push messages.
 **/
object PushEnableListener : PushModuleReadyListener {

    override fun ready(pushModuleInterface: PushModuleInterface) {
        // It holds no state, so one shared object can serve every ready callback.
        pushModuleInterface.getPushMessageManager().enablePush()
    }
}
