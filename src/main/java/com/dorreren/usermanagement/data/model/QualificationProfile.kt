package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * All fields are nullable with no defaults, so each must be passed explicitly.
 */
data class QualificationProfile(
  @b_2("std_10")
  val std10: String?,
  @b_2("std_12")
  val std12: String?,
  @b_2("qual_graduation")
  val qualGraduation: String?,
  @b_2("highest_qualification")
  val highestQualification: String?,
)
