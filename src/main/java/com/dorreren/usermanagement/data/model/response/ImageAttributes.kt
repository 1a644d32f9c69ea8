/*
 * Carries one non-null image url, used inside instructor profile image data.
 */
package com.dorreren.usermanagement.data.model.response

data class ImageAttributes(
    val url: String,
)
