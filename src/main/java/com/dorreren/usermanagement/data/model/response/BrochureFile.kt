/*
 * Innermost level of the brochure file nesting: one optional url string.
 */
package com.dorreren.usermanagement.data.model.response

data class BrochureFile(

    var url: String? = null,
)
