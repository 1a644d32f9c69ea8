package com.dorreren.usermanagement.data.model.response

/**
 * One counselling page from v1/editorial/cms-meta/counsellings, filtered by slug.
 */
data class CounsellingDetailResponse(
    val id: Int?,
    val attributes: CounsellingDetailAttribute
)
