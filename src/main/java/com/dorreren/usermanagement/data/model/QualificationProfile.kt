/*
 * Gson-mapped qualification record whose fields are all nullable, so absent JSON keys become null;
 * graduation reads from qual_graduation.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class QualificationProfile(
  @SerializedName("std_10")
  val std10: String?,
  @SerializedName("std_12")
  val std12: String?,
  @SerializedName("qual_graduation")
  val qualGraduation: String?,
  @SerializedName("highest_qualification")
  val highestQualification: String?,
)
