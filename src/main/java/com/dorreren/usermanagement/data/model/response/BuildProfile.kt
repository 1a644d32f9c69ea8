/*
 * Holds an appTour flag, a linkedInProfile string and Int lists for skills and preferredLocations,
 * all nullable.
 */
package com.dorreren.usermanagement.data.model.response

import java.util.ArrayList

data class BuildProfile(

    var appTour: Boolean? = null,

    var skills: ArrayList<Int>? = null,

    var linkedInProfile: String? = null,

    var preferredLocations: ArrayList<Int>? = null
)
