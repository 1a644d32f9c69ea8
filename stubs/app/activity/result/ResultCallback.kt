// Stand-in for androidx.activity's ActivityResultCallback as the start's callbacks implement it
// (onResult is its onActivityResult).
package app.activity.result

import androidx.activity.result.ActivityResultCallback

interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(result: O)

    override fun onActivityResult(result: O) = onResult(result)
}
