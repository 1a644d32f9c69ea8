/*
 * Holds a course title read from the JSON key Title, defaulting to null.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class Course (
    @SerializedName("Title")
    var title: String? = null
)
