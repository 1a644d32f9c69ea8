// Stand-in for androidx.activity's ActivityResultContracts under its own name: each contract hands
// on to the one-class stand-in androidx.fragment.app.ResultContract of the same kind.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.ResultContract

class ActivityResultContracts private constructor() {
    /** Request several permissions: the names asked, each with whether it was granted (kind 1). */
    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        private val contract = ResultContract(1)

        override fun createIntent(context: Context, input: Array<String>): Intent = contract.createIntent(context, input)

        @Suppress("UNCHECKED_CAST")
        override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? =
            contract.getSynchronousResult(context, input)?.let { SynchronousResult(it.value as Map<String, Boolean>) }

        @Suppress("UNCHECKED_CAST")
        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
            contract.parseResult(resultCode, intent) as Map<String, Boolean>
    }
}
