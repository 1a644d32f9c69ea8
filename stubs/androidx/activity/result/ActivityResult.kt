// Stand-in for androidx.activity's ActivityResult.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    /**
     * Prints the code as a number, where the library names RESULT_OK and RESULT_CANCELED.
     */
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}
