package com.dorreren

import app.BaseApplication
import app.IdentitySyncCoroutine
import app.StartupCoroutine
import app.TaskDispatcher
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.CoroutineScope
import tc.O_2
import kotlinx.coroutines.Dispatchers

/**
 * The application class the manifest names. Its base builds the application component on the
 * first onCreate; then the push start: the Firebase token task's listener and the Marketing Cloud
 * ready listener, both TaskDispatcher's push roles (neither reads its type); then, off the main
 * thread, the start work: StartupCoroutine's session-store edit and IdentitySyncCoroutine's identity
 * for Branch.
 */
class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskDispatcher(0))
        SFMCSdk.requestSdk(TaskDispatcher(0))
        val scope = CoroutineScope(Dispatchers.IO)
        O_2.o(scope, null, null, StartupCoroutine(this, null), 3)
        O_2.o(scope, null, null, IdentitySyncCoroutine(this, Vb.f_2.f(this), null), 3)
    }

    companion object {
        @JvmField
        val defaultValue = Unit
    }
}
