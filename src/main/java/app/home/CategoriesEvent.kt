package app.home

/** SelectionAction's kind 2 names the view model's back event by this name: the event that CategoriesViewModel.handleEvent answers by flipping isBackEnabled. */
object CategoriesEvent {
    val NavigateBack = CurrentUserUseCase
}
