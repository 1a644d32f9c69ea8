package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Only courseID is nullable, and it carries no b_2 annotation, unlike guid and type.
 */
data class GenerateSignedUrlModel(
    @b_2("GUID")
    val guid : String,
    @b_2("TYPE")
    val type : String,
    val courseID : Int?,
)
