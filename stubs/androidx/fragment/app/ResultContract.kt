// Stand-in for androidx.activity's ActivityResultContracts as one class (kind 1: request several
// permissions -> Map<String, Boolean>; kind 2: request one permission -> Boolean; kind 3: start an
// activity for its result -> ActivityResult); R8's name for it is a0_2 (typealias at the end).
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ResultContract(private val kind: Int) : ActivityResultContract<Any?, Any>() {

    private fun permissions(input: Any?): Array<String> = when (input) {
        is Array<*> -> input.map { it as String }.toTypedArray()
        else -> arrayOf(input as String)
    }

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        3 -> input as Intent
        else -> Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions(input))
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any>? {
        if (kind == 3) return null
        val asked = permissions(input)
        val granted = asked.associateWith { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted.values.all { it }) return null
        return SynchronousResult<Any>(if (kind == 2) true else granted)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        if (kind == 3) return ActivityResult(resultCode, intent)
        val names = intent?.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        val results = intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: IntArray(0)
        val granted = if (resultCode == Activity.RESULT_OK) {
            // A name with no matching grant result maps to false here, unlike the library, which
            // zips names with results and so leaves such a name out of the map.
            names.indices.associate { names[it] to (results.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
        } else {
            emptyMap()
        }
        return if (kind == 2) granted.values.firstOrNull() ?: false else granted
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}

/** R8's name for the contract (built as a0_2(kind)). */
typealias a0_2 = ResultContract
