package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * This WebinarCompleteRequestModel subtype has no programId, unlike the program variant.
 */
data class GlobalWebinarCompleteRequestModel(
    @b_2("GUID")
    val guid : String,
    val businessVertical : String,
    val type : String
) : WebinarCompleteRequestModel()
