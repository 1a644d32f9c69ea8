package com.dorreren.usermanagement.data.model.response

/**
 * One course category from v1/editorial/fetchcategories.
 */
data class CategoryResponseModel(
    val slug: String,
    val title: String,
    val icon: String?,
    // The category's courses of each kind (early career, executive education, self-paced);
    // Category_Table keeps only whether each is non-empty.
    val earlyCareerList: List<Any>,
    val executiveList: List<Any>,
    val dorreRenList: List<Any>
)
