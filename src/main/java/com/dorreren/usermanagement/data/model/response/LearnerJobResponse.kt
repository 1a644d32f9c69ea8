/*
 * Holds one page of learner job listings with its paging counts. Each Item pairs a job's fields
 * with two Compose MutableState flags, so composables reading them see selection and loading
 * changes without replacing the item.
 */
package com.dorreren.usermanagement.data.model.response

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class LearnerJobResponse(
    val items: List<Item>,
    val numberOfItems: Int,
    val page: Int,
    val totalItems: Int,
    val totalPages: Int,
) {
    /**
     * Only jobId, draftAt, isDeleted and isActive are var, so they can be reassigned after
     * construction; like locations and closureDate, they default to null when omitted.
     */
    data class Item(
        val applicationStatus: Int,
        val companyLogo: CompanyLogo?,
        val companyName: String,
        val createdAt: String?,
        val jobcreatedAt: String?,
        val lastEditedAt: String?,
        val description: String,
        var jobId: Int? = null,
        var draftAt: Int? = null,
        var isDeleted: Int? = null,
        var isActive: Int? = null,
        val closureDate: String? = null,
        val employmentType: String?,
        val experience: String?,
        val hoursAgo: Int?,
        val id: Int,
        val jobTitle: String,
        val jobType: String?,
        val locations: String? = null,
        val promotedJob: Int,
        val salary: String?,
        val savedJob: Int,
        val isSelected: MutableState<Boolean> = mutableStateOf(false),
        val scrapedJob: Int,
        val skills: String?,
        val isLoading: MutableState<Boolean> = mutableStateOf(false),
    ) {
        /**
         * Only url may be null; fileName is always required.
         */
        data class CompanyLogo(
            val fileName: String,
            val url: String?
        )
    }
}
