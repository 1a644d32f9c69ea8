package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * programId is nullable, so this request can be built without a program.
 */
data class ProgramWebinarCompleteRequestModel(
    @b_2("GUID")
    val guid : String,
    val programId : String?,
    val businessVertical : String,
    val type : String
) : WebinarCompleteRequestModel()
