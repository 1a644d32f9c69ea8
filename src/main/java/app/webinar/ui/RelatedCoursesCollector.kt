package app.webinar.ui

import app.network.result.ApiResult

/** Puts each result of the related-course search into the webinar detail state. */
class RelatedCoursesCollector(private val viewModel: WebinarDetailViewModel) {
    suspend fun collect(result: ApiResult<*>) {
        when (result) {
            ApiResult.Loading -> viewModel.updateState { it.copy(isCoursesLoading = true) }
            is ApiResult.Success<*> -> viewModel.updateState {
                it.copy(relatedCourse = (result.data as? List<*>)?.filterNotNull() ?: emptyList(), isCoursesLoading = false)
            }
            is ApiResult.Failure -> viewModel.updateState { it.copy(isCoursesLoading = false) }
        }
    }
}
