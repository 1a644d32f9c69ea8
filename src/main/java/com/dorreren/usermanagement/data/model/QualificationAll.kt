package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, and grad alone has no SerializedName annotation.
 */
data class QualificationAll(

  @SerializedName("std_10")
  val std10: String = "",

  @SerializedName("std_12")
  val std12: String = "",

  val grad: String = "",
  @SerializedName("highest_qualification")
  val highestQualification: String = "",
) : Qualification()
