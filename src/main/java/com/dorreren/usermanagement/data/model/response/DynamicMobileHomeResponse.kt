/*
 * Gson model of the mobile home screen's JSON response, with nested data classes that mirror the
 * JSON's nesting. Properties without @SerializedName are read under their Kotlin names, while
 * annotated ones map the backend's own keys. Dates stay as unparsed strings throughout.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Top-level properties carry no annotation, so their JSON keys are the property names exactly as
 * spelled, such as "upCommingPayments". Renaming a property changes the key it reads.
 */
data class DynamicMobileHomeResponse(
    val jobs: Jobs,
    val recentActivities: RecentActivities,
    val assessmentEntitlements: AssessmentEntitlements,
    val resumeEntitlements: ResumeEntitlements,
    val upCommingPayments: UpCommingPayments
){
    /**
     * Item types are reused from LearnerJobResponse. totalAppliedJobs arrives as its own value
     * rather than being computed from jobList's size.
     */
    data class Jobs(
        val jobList: List<LearnerJobResponse.Item>,
        val totalAppliedJobs: Int
    )

    /**
     * Enrolled and applied courses share one element type, AppliedCourseObject.
     */
    data class RecentActivities(
        val enrolledCourses: List<UserRecentActivityResponse.AppliedCourseObject>,
        val appliedCourses: List<UserRecentActivityResponse.AppliedCourseObject>
    )
    data class AssessmentEntitlements(
        val assessments: List<Assessment>
    ){
        /**
         * Key styles mix uppercase ("M_AN"), snake_case ("start_date") and plain names (marks,
         * state), and each annotation must match the backend byte for byte. Gson fills fields
         * reflectively, so a missing key can leave a non-null String here null.
         */
        data class Assessment(
            @SerializedName("M_AN")
            val mAN: String,
            @SerializedName("M_quizId")
            val mQuizId: String,
            @SerializedName("S_AN")
            val sAN: String,
            val assessmentDetails: AssessmentDetails,
            @SerializedName("completion_date")
            val completionDate: String,
            val marks: Int,
            @SerializedName("start_date")
            val startDate: String,
            val state: String,
            @SerializedName("total_marks")
            val totalMarks: Int
        ){
            data class AssessmentDetails(
                val attributes: Attributes,
                val id: Int
            ){
                /**
                 * mQuizId here reads "m_quiz_id", while Assessment.mQuizId reads "M_quizId". The
                 * two are separate keys that share one Kotlin name.
                 */
                data class Attributes(
                    @SerializedName("AssessmentName")
                    val assessmentName: String,
                    @SerializedName("SF_assessment_number")
                    val sfAssessmentNumber: String,
                    @SerializedName("m_quiz_id")
                    val mQuizId: String,
                    @SerializedName("quiz_url")
                    val quizUrl: String,
                    val startDate: String
                )
            }
        }
    }

    data class ResumeEntitlements(
        val resume: List<Resume>
    ){
        /**
         * Both fields are nullable, so a resume entry may lack either identifier.
         */
        data class Resume(
            val productNumber: String?,
            val resumeId: String?
        )
    }

    /**
     * Every constructor parameter has a default, so Kotlin generates a no-argument constructor
     * that Gson uses. An absent "EE" or "EC" key therefore yields an empty list, not null.
     */
    data class UpCommingPayments(
        @SerializedName("EE")
        var ee: ArrayList<Payment> = arrayListOf(),
        @SerializedName("EC")
        var ec: ArrayList<Payment> = arrayListOf(),
    ) {
        /**
         * All fields are nullable and mutable. Amounts are Double, while gst and the taxable
         * splits are Int. With totalamt 5000 and balanceamt 2000, the card shows 2000.
         */
        data class Payment(
            @SerializedName("duedate")
            var dueDate: String?,
            @SerializedName("installmentname")
            var installmentName: String?,
            @SerializedName("installmentno")
            var installmentNo: String?,
            @SerializedName("balanceamt")
            var balanceAmt: Double?,
            @SerializedName("studentdetcode")
            var studentDETCode: Int?,
            @SerializedName("pmvcode")
            var pmvCode: Int?,
            @SerializedName("studentenrollemi")
            var studentEnrollEMI: Int?,
            @SerializedName("paymentstatus")
            var paymentStatus: String?,
            @SerializedName("isApplicationFee")
            var isApplicationFee: String?,
            @SerializedName("totalamt")
            var totalAmt: Double?,
            @SerializedName("sequence")
            var sequence: String?,
            @SerializedName("collectioncentre")
            var collectionCentre: String?,
            @SerializedName("gst")
            var gst: Int?,
            @SerializedName("taxableamount")
            var taxableAmount: Int?,
            @SerializedName("nontaxableamount")
            var nonTaxableAmount: Int?,
            @SerializedName("program_no")
            var programNo: String?,
            @SerializedName("program_name")
            var programName: String?,
        ) {
            /** The payment page's address when the backend sends one (the home payment card opens it; null: Pay Now opens nothing). */
            @SerializedName("paymentUrl")
            var paymentUrl: String? = null

            /** The amount the home payment card shows: the balance still due. */
            fun getAmount(): Double? = balanceAmt

            /** The plan a payment belongs to: its program number (what a made payment is matched against). */
            fun getPlanId(): String? = programNo
        }
    }

}//dynamic response close
