/*
 * Carries a URL that Gson reads from the JSON key "URL".
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class SignedUrlResponse(@SerializedName("URL") val url: String?)
