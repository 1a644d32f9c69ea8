package com.dorreren.usermanagement.data.model.request

import serialization.JsonFieldName

/**
 * All fields are required mutable Strings, including numeric ones; three use JsonFieldName to set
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

    @JsonFieldName("product_no")
    var productNo: String,
    var qualification: String,
    var workEx: String,

    @JsonFieldName("ssc_perc")
    var sscPerc: String,
    @JsonFieldName("hsc_perc")
    var hscPerc: String,
    var username: String
)
