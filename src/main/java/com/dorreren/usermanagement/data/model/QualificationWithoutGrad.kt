package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Same as QualificationAll minus grad, with every field defaulting to an empty string.
 */
data class QualificationWithoutGrad(

  @b_2("std_10")
  val std10: String = "",

  @b_2("std_12")
  val std12: String = "",

  @b_2("highest_qualification")
  val highestQualification: String = "",
) : Qualification()
