/*
 * Request body updating an organization's GST and billing details; only tdsPercent is optional,
 * defaulting to null.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpdateSFUserBody(
    @SerializedName("GUID")
    val guid: String,
    val orgName: String,
    val gstNo: String,
    val billingAddress: String,
    val tdsPercent:String? = null
)
