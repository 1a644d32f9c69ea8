package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Every field defaults to an empty string, and grad alone has no b_2 annotation.
 */
data class QualificationAll(

  @b_2("std_10")
  val std10: String = "",

  @b_2("std_12")
  val std12: String = "",

  val grad: String = "",
  @b_2("highest_qualification")
  val highestQualification: String = "",
) : Qualification()
