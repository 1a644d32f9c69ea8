/*
 * Pairs an optional numeric id with optional BrochureAttributes, which hold the slug and the file.
 */
package com.dorreren.usermanagement.data.model.response

data class BrochureDownloadResponse(

    var id: Int? = null,


    var attributes: BrochureAttributes?
)
