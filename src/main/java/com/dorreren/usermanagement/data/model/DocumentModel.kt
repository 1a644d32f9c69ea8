/*
 * Describes one document slot; both URIs may be null, and isUploaded defaults to false.
 */
package com.dorreren.usermanagement.data.model

data class DocumentModel(
    val docName: String,
    val actualFileUri: String?,
    val fileUri: String?,
    val isMandatory: Boolean,
    val isUploaded: Boolean = false
)
