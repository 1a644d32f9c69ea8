package com.dorreren

import app.BaseApplication
import app.TaskDispatcher
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/**
 * The application class the manifest names. Its base builds the application component on the
 * first onCreate; then the push start: the Firebase token task's listener and the Marketing Cloud
 * ready listener, both TaskDispatcher's push roles (neither reads its type).
 */
class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskDispatcher(0))
        SFMCSdk.requestSdk(TaskDispatcher(0))
    }

    companion object {
        @JvmField
        val defaultValue = Unit
    }
}
