// Stand-in for Firebase Messaging's FirebaseMessaging (not served): no Firebase service, so the
// device's registration token is made here once per process and handed out as a finished task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val deviceToken: String = "stand-in-" + UUID.randomUUID()

    /** The registration token task (already complete). */
    val token: Task<String> get() = Tasks.forResult(deviceToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
