/*
 * Describes a program detail JSON response for Gson: the root holds Items, whose ProgramModel
 * entries carry program details, FeesModel fees and an ECInstallment list of instalments.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a property typed as non-null can still be null when its key
 * is missing from the JSON.
 */
data class ProgramDetailResponse(
    val items: Items
){

    data class Items(
        val programs: List<ProgramModel>
    )

    data class ProgramModel (
        @field:SerializedName("Eligibility") val eligibility : String,
        @field:SerializedName("Instructions") val instructions : String,
        @field:SerializedName("URL") val url : String,
        val bannerURL: String,
        val duration: String,
        val endDate: String,
        val iconURL: String,
        val instiIcon : String,
        val instituteName: String,
        val isGSTApplicable: Boolean,
        val isApplicationRequired: Boolean,
        val isPageActive : String,
        val programCode : String,
        val programId : String,
        val programName: String,
        val programNumber: String,
        val programType: String?,
        val minimumAmt: Float?,
        val maximumAmt: Float?,
        val reg : FeesModel,
        val ot : FeesModel,
        @field:SerializedName("FirstInstallment") val firstInstallment: FeesModel,
        @field:SerializedName("EcInstallment") val ecInstallment: ECInstallment,
        val startDate : String,
        val withAppFee: String,
        val oneTimePayment : Boolean
        )

    /**
     * Amounts arrive as nullable strings rather than numbers, so arithmetic needs a null check and
     * a parse first.
     */
    data class FeesModel(
        val amount: String?,
        val totalamt: String?,
        val currency:String?,
        val locale: String?,
        val studentenrollemi: String?

    )

    data class ECInstallment(
        val installments: List<FeesModel>
    )

    data class ProgramGUID(
        @field:SerializedName("GUID") val guid: String,
        val programNumber: String
    )

}
