package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * With no argument, this starts as an empty list, not null.
 */
data class MyPaymentsResponse(
    @JsonFieldName("studentinstallments")
    var studentInstallments: ArrayList<StudentInstallments> = ArrayList()
) {

    /**
     * installment is nullable and has no default, so check each wrapper before reading its fields.
     */
    data class StudentInstallments(
        @JsonFieldName("installment")
        var installment: Installment?
    ) {

        /**
         * Amounts mix types: pendingAmt is a Float but totalAmt here is a String, while
         * DueInstallment's totalAmt is a Float. Sums across the two need a conversion. Fields
         * without a JsonFieldName annotation have no key set here.
         */
        data class Installment(
            @JsonFieldName("opportuni_id")
            var opportunityId: String?,
            @JsonFieldName("program_no")
            var programNo: String?,
            @JsonFieldName("program_name")
            var programName: String?,
            @JsonFieldName("progenddate")
            var progendDate: String?,
            @JsonFieldName("pendingamt")
            var pendingAmt: Float?,
            @JsonFieldName("isactive")
            var isactive: Int?,
            @JsonFieldName("studentcode")
            var studentCode: Int?,
            @JsonFieldName("pmvcode")
            var pmvCode: Int?,

            var totalCount : Int?,
            var dueInstallment: ArrayList<DueInstallment> = ArrayList(),
            var bannerImage: String?,
            var totalAmt: String?,
            // The course's fee text, joined from the course search by MyPaymentsCollector.
            var fee: String? = null
        )

        data class DueInstallment(
            @JsonFieldName("duedate")
            var dueDate: String?,
            @JsonFieldName("installmentname")
            var installmentName: String?,
            @JsonFieldName("installmentno")
            var installmentNo: String?,
            var balanceamt: Float?,
            @JsonFieldName("studentdetcode")
            var studentdetCode: Int?,
            @JsonFieldName("pmvcode")
            var pmvCode: Int?,
            @JsonFieldName("studentenrollemi")
            var studentenrollEmi: Int?,
            @JsonFieldName("paymentstatus")
            var paymentStatus: String?,
            var isApplicationFee: String?,
            @JsonFieldName("totalamt")
            var totalAmt: Float?,
            var sequence: String?,
            var collectioncentre: String?,
            var gst: Float?,
            @JsonFieldName("taxableamount")
            var taxableAmount: Float?,
            @JsonFieldName("nontaxableamount")
            var nontaxableAmount: Float?
        ) {
            /** The installment number, under the name the payments list sorts by. */
            val installmentId: String? get() = installmentNo
        }
    }
}
