package com.dorreren.usermanagement.data.model

import M9.b_2

data class AcademicModel(
    @b_2("tenth_marks")
    val tenthMarks: List<Item>,
    @b_2("twelfth_marks")
    val twelfthMarks: List<Item>,
    @b_2("graduation_marks")
    val graduationMarks: List<Item>
) {
    data class Item(
        val label: String,
        val value: String
    ) {
        /**
         * Returns only the label, so anything rendering items through toString shows the label,
         * not the value.
         */
        override fun toString(): String {
            return label
        }
    }
}
