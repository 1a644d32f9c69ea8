package com.dorreren.usermanagement.data.model

import M9.b_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * copy() shares the same MutableState instance, so toggling a copy's selection also toggles the
 * original.
 */
data class JobsFilterItem(
    @b_2("id")
    var id : Int? = null,
    @b_2("name")
    var name : String? = null,
    @b_2("isSelected")
    var isSelected : MutableState<Boolean> = mutableStateOf(false)
)
