/*
 * Holds one education entry for Gson; every field is nullable and defaults to null, so any subset
 * can be set.
 */
package com.dorreren.usermanagement.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only schoolCollege overrides its JSON key; percentage and cgpa accept any Number.
 */
data class EducationModel(

    val id: Int? = null,

    val level: Int? = null,
    val degree: String? = null,

    @SerializedName("SchoolCollege")
    val schoolCollege: String? = null,

    val specialization: String? = null,

    val year: Int? = null,

    val marks: Int? = null,
    val totalMarks: Int? = null,

    val percentage: Number? = null,

    val cgpa: Number? = null,
)
