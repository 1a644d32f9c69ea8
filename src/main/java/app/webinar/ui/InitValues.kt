/*
 * Event that bundles the starting values for a webinar form. These are its form field and
 * qualification criteria from the detail response, plus the webinar type and query parameters,
 * each of them nullable.
 */
package app.webinar.ui

import app.events.AppEventsUtil
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse

data class InitValues(
    val webinarFormField: WebinarDetailResponse.WebinarDetailModel.WebinarFormField?,
    val qualificationCriteria: WebinarDetailResponse.WebinarDetailModel.QualificationCriteria?,
    val webinarType: String?,
    val queryParams: String?
): AppEventsUtil()
