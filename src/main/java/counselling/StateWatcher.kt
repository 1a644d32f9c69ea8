package counselling

/**
 * Checks the session store and asks for loading when data is missing.
 */
class StateWatcher(
    private val viewModel: CounsellingSessionViewModel
) {
    /**
     * Sends Load on every call while plan or slot is null.
     */
    fun watch() {
        // Request loading while either the plan or the slot is still missing
        if (viewModel.store.uiStateFlow.value.plan == null || viewModel.store.uiStateFlow.value.slot == null) {
            viewModel.handleEvent(LoadEvent.Load)
        }
    }
}
