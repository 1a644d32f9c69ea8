package com.dorreren.usermanagement.data.model.response

import androidx.compose.runtime.MutableState

/**
 * DocumentModel as the draft resume's preview builds it (app.jobs.ResumeDocumentContent): the
 * document's address as text, its size as title, its file name as subTitle and the row's selection
 * state, in the fields DocumentItemContent reads (url, size, fileName, isSelected).
 */
fun DocumentModel(
    text: String?,
    title: String?,
    subTitle: String?,
    documentState: MutableState<Boolean>,
) = DocumentModel(url = text, size = title, fileName = subTitle, isSelected = documentState)
