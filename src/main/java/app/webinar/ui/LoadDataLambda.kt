package app.webinar.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope

/**
 * WebinarViewModel's load (named by it, defined nowhere): the recorded webinars of the stored
 * user's business vertical, paged; `isLoading` while the vertical is read. It first starts
 * resolveAndObserve (the user's record observed; its first result marks `initialized`), whose
 * receiver's fields (`initialized`, `isLoading`, `userUseCase`, `userRepository`) are this view model's.
 */
internal class LoadDataLambda(private val viewModel: WebinarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.resolveAndObserve()
        val businessVertical = viewModel.userRepository.loadSession()
        viewModel.collectJob = viewModel.businessVerticalRepository.fetchVertical(businessVertical)
            .cachedIn(viewModel.viewModelScope)
        viewModel.isLoading.value = false
    }
}
