package com.dorreren.usermanagement.data.model

import M9.b_2

data class OnBoardingDetailsModel(
    val qualification : List<Item>,
    @b_2("work_experience")
    val workExperience: List<Item>
)
{
    data class Item(
        val label : String,
        val value : String
    ){
        /**
         * Returns only label, so string templates show an item's label, never its value.
         */
        override fun toString(): String {
            return label
        }
    }
}
