/*
 * Carries a counselling enrollment to the view model: product, slug, optional event details and
 * times, the paid flag, and a three-argument callback.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class EnrollCounselling(
    val productNo: String,
    val slug: String,
    val eventId: String?,
    val title: String?,
    val sfTitle: String?,
    val description: String?,
    val startTime: Long?,
    val endTime: Long?,
    val isPaid: Boolean,
    val callback: Function3<*, *, *, *>
) : AbstractDecoder()
