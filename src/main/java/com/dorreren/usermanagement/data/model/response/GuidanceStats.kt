package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * number is kept as a String, not parsed; id has no b_2 annotation, unlike the other fields.
 */
data class GuidanceStats(
    var id:Int?=null,
    @b_2("Number") var number: String? = null,
    @b_2("Text") var text: String? = null,
)
