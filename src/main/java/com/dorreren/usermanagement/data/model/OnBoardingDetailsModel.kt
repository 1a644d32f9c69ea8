/*
 * Onboarding choices, with work_experience renamed from workExperience.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class OnBoardingDetailsModel(
    val qualification : List<Item>,
    @SerializedName("work_experience")
    val workExperience: List<Item>
)
{
    data class Item(
        val label : String,
        val value : String
    ){
        /**
         * Returns only the label, so an Item shown as text hides its value, e.g. Item("BA", "1")
         * prints BA.
         */
        override fun toString(): String {
            return label
        }
    }
}
