/*
 * Carries a context, seven nullable course fields and an ActionResultHandler as a DialogEvent data
 * class, so equality and copy work over all nine properties.
 */
package app.coursedetail2

import android.content.Context
import app.counselling.ui.DialogEvent
import counselling.ActionResultHandler

data class ContinueClickedEvent(
    val context: Context, val courseBrand: String?, val courseName: String?,
    val expectedSalary: String?, val courseDuration: String?, val category: String?,
    val courseStart: String?, val coursePrice: String?, val callback: ActionResultHandler) : DialogEvent() {
    /**
     * Prints under the name ContinueClicked and lists every property in declaration order; a null
     * field shows as the text null.
     */
    override fun toString(): String =
        "ContinueClicked(context=$context, courseBrand=$courseBrand, courseName=$courseName, " +
            "expectedSalary=$expectedSalary, courseDuration=$courseDuration, category=$category, " +
            "courseStart=$courseStart, coursePrice=$coursePrice, callback=$callback)"
}
