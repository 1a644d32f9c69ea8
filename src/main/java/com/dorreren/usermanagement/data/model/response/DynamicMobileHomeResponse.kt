package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * Every section is a required constructor argument with no default, so building this type needs
 * all five. Only the payment lists can be left out.
 */
data class DynamicMobileHomeResponse(
    val jobs: Jobs,
    val recentActivities: RecentActivities,
    val assessmentEntitlements: AssessmentEntitlements,
    val resumeEntitlements: ResumeEntitlements,
    val upCommingPayments: UpCommingPayments
){
    data class Jobs(
        val jobList: List<LearnerJobResponse.Item>,
        val totalAppliedJobs: Int
    )

    /**
     * Both lists share one element type, so enrolled and applied courses have the same shape.
     */
    data class RecentActivities(
        val enrolledCourses: List<UserRecentActivityResponse.AppliedCourseObject>,
        val appliedCourses: List<UserRecentActivityResponse.AppliedCourseObject>
    )
    data class AssessmentEntitlements(
        val assessments: List<Assessment>
    ){
        /**
         * The quiz id appears both here and in the nested attributes. Nothing here checks that the
         * two match. Dates stay as text and are not parsed.
         */
        data class Assessment(
            @JsonFieldName("M_AN")
            val mAN: String,
            @JsonFieldName("M_quizId")
            val mQuizId: String,
            @JsonFieldName("S_AN")
            val sAN: String,
            val assessmentDetails: AssessmentDetails,
            @JsonFieldName("completion_date")
            val completionDate: String,
            val marks: Int,
            @JsonFieldName("start_date")
            val startDate: String,
            val state: String,
            @JsonFieldName("total_marks")
            val totalMarks: Int
        ){
            data class AssessmentDetails(
                val attributes: Attributes,
                val id: Int
            ){
                data class Attributes(
                    @JsonFieldName("AssessmentName")
                    val assessmentName: String,
                    @JsonFieldName("SF_assessment_number")
                    val sfAssessmentNumber: String,
                    @JsonFieldName("m_quiz_id")
                    val mQuizId: String,
                    @JsonFieldName("quiz_url")
                    val quizUrl: String,
                    val startDate: String
                )
            }
        }
    }

    data class ResumeEntitlements(
        val resume: List<Resume>
    ){
        data class Resume(
            val productNumber: String?,
            val resumeId: String?
        )
    }

    /**
     * Both lists default to empty and are mutable, so code can read them without null checks.
     */
    data class UpCommingPayments(
        @JsonFieldName("EE")
        var ee: ArrayList<Payment> = arrayListOf(),
        @JsonFieldName("EC")
        var ec: ArrayList<Payment> = arrayListOf(),
    ) {
        /**
         * Every field is nullable. Installment number and sequence are strings, so sorting them as
         * text puts "10" before "2". The fee flag is a string, not a Boolean.
         */
        data class Payment(
            @JsonFieldName("duedate")
            var dueDate: String?,
            @JsonFieldName("installmentname")
            var installmentName: String?,
            @JsonFieldName("installmentno")
            var installmentNo: String?,
            @JsonFieldName("balanceamt")
            var balanceAmt: Double?,
            @JsonFieldName("studentdetcode")
            var studentDETCode: Int?,
            @JsonFieldName("pmvcode")
            var pmvCode: Int?,
            @JsonFieldName("studentenrollemi")
            var studentEnrollEMI: Int?,
            @JsonFieldName("paymentstatus")
            var paymentStatus: String?,
            @JsonFieldName("isApplicationFee")
            var isApplicationFee: String?,
            @JsonFieldName("totalamt")
            var totalAmt: Double?,
            @JsonFieldName("sequence")
            var sequence: String?,
            @JsonFieldName("collectioncentre")
            var collectionCentre: String?,
            @JsonFieldName("gst")
            var gst: Int?,
            @JsonFieldName("taxableamount")
            var taxableAmount: Int?,
            @JsonFieldName("nontaxableamount")
            var nonTaxableAmount: Int?,
            @JsonFieldName("program_no")
            var programNo: String?,
            @JsonFieldName("program_name")
            var programName: String?,
        ) {
            /** The payment page's address when the backend sends one (the home payment card opens it; null: Pay Now opens nothing). */
            @JsonFieldName("paymentUrl")
            var paymentUrl: String? = null

            /** The amount the home payment card shows: the balance still due. */
            fun getAmount(): Double? = balanceAmt

            /** The plan a payment belongs to: its program number (what a made payment is matched against). */
            fun getPlanId(): String? = programNo
        }
    }

}//dynamic response close
