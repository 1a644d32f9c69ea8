/*
 * Filter option with an optional id and name. isSelected is Compose state, so toggling it updates
 * any composable that reads it, without copying the item.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class JobsFilterItem(
    @SerializedName("id")
    var id : Int? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("isSelected")
    var isSelected : MutableState<Boolean> = mutableStateOf(false)
)
