/*
 * Dialog event carrying a context, nullable course fields and a two-argument callback for a
 * brochure download.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class DownloadBrochure2(
    val context: android.content.Context,
    val courseBrand: String?,
    val courseName: String?,
    val expectedSalary: String?,
    val courseDuration: String?,
    val category: String?,
    val courseStart: String?,
    val coursePrice: String?,
    val callback : (Any?, Any?) -> Unit
) : DialogEvent() {

    /**
     * The label is "DownloadBrochure" rather than the class name, and every property is printed,
     * including context and callback.
     */
    override fun toString(): String =
        "DownloadBrochure(context=$context, courseBrand=$courseBrand, courseName=$courseName, " +
            "expectedSalary=$expectedSalary, courseDuration=$courseDuration, category=$category, " +
            "courseStart=$courseStart, coursePrice=$coursePrice, callback=$callback)"
}
