/*
 * Carries one success story's title, description, video and image URL, each optional.
 */
package com.dorreren.usermanagement.data.model

data class SuccessStoryModel(
    val title: String?,
    val description: String?,
    val video: String?,
    val imageUrl: String?
)
