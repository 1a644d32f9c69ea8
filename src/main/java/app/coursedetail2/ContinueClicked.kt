/*
 * Bundles a context, seven nullable course fields and an ActionResultHandler into one dialog
 * event, so a handler receives every field together; as a data class, equality covers all nine
 * properties.
 */
package app.coursedetail2

import android.content.Context
import app.counselling.ui.DialogEvent as OtpComposeScreens
import counselling.ActionResultHandler

data class ContinueClicked(
    val context: Context, val courseBrand: String?, val courseName: String?,
    val expectedSalary: String?, val courseDuration: String?, val category: String?,
    val courseStart: String?, val coursePrice: String?, val callback: ActionResultHandler) : OtpComposeScreens()
