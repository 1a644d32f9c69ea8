package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * The default lets Course() be built with no arguments; title is a var and can be set afterwards.
 */
data class Course (
    @b_2("Title")
    var title: String? = null
)
