package app

import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Push token ready listener sets the device's push token as obtained from the InstanceId 
 * Firebase service on the MCSDK.
 *
 **/
class PushTokenReadyListener(
    val task: Task<String>
) : PushModuleReadyListener {

    override fun ready(pushModuleInterface: PushModuleInterface) {
        // getResult throws unless the task has completed successfully, so this listener depends on
        // the task passed at construction.
        pushModuleInterface.getPushMessageManager().setPushToken(task.getResult() as String)
    }
}
