/*
 * Gson model of a job location that pairs a state name with its list of cities.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class JobLocation(
    @SerializedName("cities"     ) val cities     : List<City>,
    @SerializedName("stateName"   ) val stateName   : String?
)
{
    data class City(@SerializedName("cityName"   ) val cityName   : String?)
}
