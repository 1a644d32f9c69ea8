/*
 * Holds an optional image url that stays null when it is absent.
 */
package com.dorreren.usermanagement.data.model.response

data class ImageURL(
    var url: String? = null
)
