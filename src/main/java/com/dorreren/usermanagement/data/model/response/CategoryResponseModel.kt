package com.dorreren.usermanagement.data.model.response

/**
 * One course category from v1/editorial/fetchcategories; the same fields are kept in
 * Category_Table.
 */
data class CategoryResponseModel(
    val slug: String,
    val title: String,
    val icon: String?,
    val hasECCourse: Boolean,
    val hasEECourse: Boolean,
    val hasTPCourse: Boolean
)
