package app

import A2.PushTokenSdkReadyListener
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * One class implements several unrelated callback interfaces, and `type` picks which branch each
 * method runs. Types a method does not list fall to that method's else branch.
 * The push roles are here (the Firebase token task's listener, the Marketing Cloud ready listener
 * and its notification channel); the span, report-flag and JSON-reader roles wait in the left-out
 * TaskDispatcherRest.kt.
 */
class TaskDispatcher(
    val type: Int
) : OnCompleteListener<String>, SFMCSdkReadyListener, NotificationManager.NotificationChannelIdProvider {

    override fun getNotificationChannelId(context: Context, notificationMessage: NotificationMessage): String {
        // Every message gets the default channel, whatever its content.
        return NotificationManager.createDefaultNotificationChannel(context)
    }

    override fun onComplete(task: Task<String>) {
        try {
            // A failed task is ignored without logging. Only exceptions thrown here reach the log.
            if (task.isSuccessful()) {
                SFMCSdk.Companion.requestSdk(PushTokenSdkReadyListener(task, 15))
            }
        } catch (ex: Exception) {
            Log.e("Firebase Instance==", "Failed to retrieve InstanceId from Firebase.")
            ex.printStackTrace()
        }
    }

    override fun ready(sdk: SFMCSdk) {
        // Push is enabled each time the SDK reports ready.
        sdk.mp(PushEnableListener)
    }
}
