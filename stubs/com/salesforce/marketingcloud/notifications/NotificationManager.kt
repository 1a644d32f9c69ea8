// Stand-in for Salesforce Marketing Cloud's NotificationManager (not served): the channel-id
// provider the app implements and the SDK's default channel, made on Android's own
// NotificationManager.
package com.salesforce.marketingcloud.notifications

import android.app.NotificationChannel
import android.content.Context

class NotificationManager private constructor() {
    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, notificationMessage: NotificationMessage): String
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

        /** Creates (or keeps) the default channel and returns its id. */
        @JvmStatic
        fun createDefaultNotificationChannel(context: Context): String {
            val system = context.getSystemService(android.app.NotificationManager::class.java)!!
            system.createNotificationChannel(
                NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
            return DEFAULT_CHANNEL_ID
        }
    }
}
