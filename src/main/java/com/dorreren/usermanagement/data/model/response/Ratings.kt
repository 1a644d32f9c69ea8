/*
 * Pairs an optional id with a score that Gson reads from the capitalised JSON key Score.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class Ratings(
    var id: Int? = null,
    @SerializedName("Score") var score: Float? = null
)
