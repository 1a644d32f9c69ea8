/*
 * Qualification subtype holding schooling and highest-qualification values but no graduation
 * field; each value defaults to an empty string.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class QualificationWithoutGrad(

  @SerializedName("std_10")
  val std10: String = "",

  @SerializedName("std_12")
  val std12: String = "",

  @SerializedName("highest_qualification")
  val highestQualification: String = "",
) : Qualification()
