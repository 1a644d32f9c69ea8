/*
 * Gson maps three snake_case keys to lists of tenth, twelfth and graduation marks, each entry
 * holding a label and a value.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class AcademicModel(
    @SerializedName("tenth_marks")
    val tenthMarks: List<Item>,
    @SerializedName("twelfth_marks")
    val twelfthMarks: List<Item>,
    @SerializedName("graduation_marks")
    val graduationMarks: List<Item>
) {
    data class Item(
        val label: String,
        val value: String
    ) {
        /**
         * Shows only the label, so anything that prints an Item hides its value.
         */
        override fun toString(): String {
            return label
        }
    }
}
