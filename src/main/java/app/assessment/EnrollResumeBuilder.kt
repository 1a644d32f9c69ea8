/*
 * Event for a resume builder enrollment, holding the product, the activity name and a two-argument
 * callback.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class EnrollResumeBuilder(
    val productNo: String,
    val activityName: String,
    val callback: Function2<*, *, *>
) : AbstractDecoder()
