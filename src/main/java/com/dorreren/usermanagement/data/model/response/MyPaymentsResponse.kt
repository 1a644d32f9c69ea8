package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no argument, this starts as an empty list, not null.
 */
data class MyPaymentsResponse(
    @SerializedName("studentinstallments")
    var studentInstallments: ArrayList<StudentInstallments> = ArrayList()
) {

    /**
     * installment is nullable and has no default, so check each wrapper before reading its fields.
     */
    data class StudentInstallments(
        @SerializedName("installment")
        var installment: Installment?
    ) {

        /**
         * Amounts mix types: pendingAmt is a Float but totalAmt here is a String, while
         * DueInstallment's totalAmt is a Float. Sums across the two need a conversion. Fields
         * without a SerializedName annotation have no key set here.
         */
        data class Installment(
            @SerializedName("opportuni_id")
            var opportunityId: String?,
            @SerializedName("program_no")
            var programNo: String?,
            @SerializedName("program_name")
            var programName: String?,
            @SerializedName("progenddate")
            var progendDate: String?,
            @SerializedName("pendingamt")
            var pendingAmt: Float?,
            @SerializedName("isactive")
            var isactive: Int?,
            @SerializedName("studentcode")
            var studentCode: Int?,
            @SerializedName("pmvcode")
            var pmvCode: Int?,

            var totalCount : Int?,
            var dueInstallment: ArrayList<DueInstallment> = ArrayList(),
            var bannerImage: String?,
            var totalAmt: String?,
            // The course's fee text, joined from the course search by MyPaymentsCollector.
            var fee: String? = null
        )

        data class DueInstallment(
            @SerializedName("duedate")
            var dueDate: String?,
            @SerializedName("installmentname")
            var installmentName: String?,
            @SerializedName("installmentno")
            var installmentNo: String?,
            var balanceamt: Float?,
            @SerializedName("studentdetcode")
            var studentdetCode: Int?,
            @SerializedName("pmvcode")
            var pmvCode: Int?,
            @SerializedName("studentenrollemi")
            var studentenrollEmi: Int?,
            @SerializedName("paymentstatus")
            var paymentStatus: String?,
            var isApplicationFee: String?,
            @SerializedName("totalamt")
            var totalAmt: Float?,
            var sequence: String?,
            var collectioncentre: String?,
            var gst: Float?,
            @SerializedName("taxableamount")
            var taxableAmount: Float?,
            @SerializedName("nontaxableamount")
            var nontaxableAmount: Float?
        ) {
            /** The installment number, under the name the payments list sorts by. */
            val installmentId: String? get() = installmentNo
        }
    }
}
