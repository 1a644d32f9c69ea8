/*
 * Models one work experience entry. Kotlin's @Transient makes id and isProfileData transient JVM
 * fields, which Gson leaves out of its JSON by default.
 */
package com.dorreren.usermanagement.data.model.request

data class ExperienceModel(

    @Transient
    val id: Int? = null,

    val company: String,
    val designation: String,
    val fromYear: String,
    val toYear: String,
    val years: Int? = null,
    val months: Int? = null,
    val currentlyWorking: Boolean = false,
    val experienceInMonths: Int? = null,
    @Transient val isProfileData: Boolean = false )
