/*
 * Document entry with all fields optional; isSelected is Compose state, so changing it recomposes
 * readers without copying the model.
 */
package com.dorreren.usermanagement.data.model.response

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DocumentModel(
    val id: Int? = null,
    val url: String? = null,
    val size: String? = null,
    val type: Int? = null,
    val fileName: String? = null,
    val createdAt: String? = null,
    val isSelected: MutableState<Boolean> = mutableStateOf(false)
)
