package com.dorreren.usermanagement.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are required mutable Strings, including numeric ones; three use SerializedName to set
 * snake_case keys.
 */
data class EnrollAssessmentRequest(
    var guid: String,
    var name: String,
    var email: String,
    var phone: String,
    var countryCode: String,
    var countryName: String,
    var countryCodeIso: String,
    var courseId: String,
    var quizId: String,

    @SerializedName("product_no")
    var productNo: String,
    var qualification: String,
    var workEx: String,

    @SerializedName("ssc_perc")
    var sscPerc: String,
    @SerializedName("hsc_perc")
    var hscPerc: String,
    var username: String
)
