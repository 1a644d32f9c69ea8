/*
 * Holds one job's details as mostly nullable fields; the isSelected Compose MutableState lets UI
 * code toggle and observe selection without copying the model.
 */
package com.dorreren.usermanagement.data.model.response

import androidx.compose.runtime.MutableState

/**
 * Skills is the only non-null list, so callers must pass an empty list when none exist.
 */
data class JobDetailModel(
    val name: String?,
    val logo: String?,
    val jobTitle: String?,
    val locations: String?,
    val experience: String?,
    val salary: String?,
    val description: String?,
    val companyDescription: String?,
    val skills: List<String>,
    val industryType: String?,
    val education: String?,
    val employmentType: String?,
    val scrappedJob: Int?,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val jobUrl: String?,
    val applicationId: Int?,
    val applicationStatus: Int?,
    val isSelected: MutableState<Boolean>
)
