// Stand-in for androidx.activity's ActivityResultContracts (not served): the contracts the
// code names, with the library's intents, synchronous answers and result parsing.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat

class ActivityResultContracts private constructor() {

    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(context: Context, input: Array<String>): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)

        /** Nothing to ask, or every permission already granted: answered without a dialog. */
        override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
            if (input.isEmpty()) return SynchronousResult(emptyMap())
            val granted = input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            return if (granted) SynchronousResult(input.associateWith { true }) else null
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != android.app.Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: return emptyMap()
            val results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return emptyMap()
            return permissions.zip(results.toList()).associate { (p, r) -> p to (r == PackageManager.PERMISSION_GRANTED) }
        }

        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }

    /** One permission: granted already answers true without a dialog; else the grant in the result. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            RequestMultiplePermissions().createIntent(context, arrayOf(input))

        override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
            if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null

        /**
         * Unlike the library, which reads only the grant results, this stub also needs the
         * permission-name extra, so a result that carries grants but no names answers false here.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            RequestMultiplePermissions().parseResult(resultCode, intent).values.any { it }
    }

    class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
        /**
         * Only the IntentSender goes into the extra, so a request's fill-in intent and flags are
         * lost. The library puts the whole IntentSenderRequest into that extra.
         */
        override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
            Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER_REQUEST, input.intentSender)

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

        companion object {
            const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
            const val EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
        }
    }

    /** An activity started with the given intent: its result code and data. */
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }
}
