/*
 * Holds one job's details as immutable data classes: the job's own fields, plus a nested JobFlow
 * that lists what an application can ask for. List and link entries in JobFlow each pair a value
 * with a non-null isMandatory flag.
 */
package com.dorreren.usermanagement.data.model.response

/**
 * Every property is nullable, so callers must handle any field being absent. The logo reuses the
 * CompanyLogo type nested in LearnerJobResponse.Item.
 */
data class JobDetailResponseModel(
    val name: String?,
    val logo: LearnerJobResponse.Item.CompanyLogo?,
    val jobTitle: String?,
    val preferredLocations: List<JobLocation>?,
    val location: String?,
    val experience: String?,
    val salary: String?,
    val description: String?,
    val companyDescription: String?,
    val skills: String?,
    val functionalAreas: String?,
    val education: String?,
    val employmentType: String?,
    val jobType: String?,
    val scrappedJob: Int?,
    val jobFlow: JobFlow?,
    val jobUrl: String?,
    val applicationId: Int?,
    val applicationStatus: Int?,
    val savedJob: Int?,
) {
    /**
     * Some steps are typed entries carrying isMandatory, while others are bare Int? values.
     */
    data class JobFlow(
        val mockLink: AssessmentDetailModel?,
        val testLink: AssessmentDetailModel?,
        val documents: List<JobFlowDetailModel>?,
        val coverLetter: Int?,
        val questionaire: List<JobFlowDetailModel>?,
        val educationDetails: List<EducationDetail>?,
        val preferedLocation: Int?,
        val experienceDetails: Int?,
        val projectPortfolioLink: Int?
    ) {

        data class JobFlowDetailModel(
            val name: String?,
            val isMandatory: Boolean
        )

        data class AssessmentDetailModel(
            val link:String?,
            val isMandatory: Boolean
        )

        /**
         * The level is a nullable Int, but isMandatory is always present.
         */
        data class EducationDetail(
            val level: Int?,
            val isMandatory: Boolean
        )
    }

}
