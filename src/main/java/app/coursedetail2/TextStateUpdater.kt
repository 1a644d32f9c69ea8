/*
 * Stores a new full name in the address view model's state, then refreshes submit enablement.
 */
package app.coursedetail2

class TextStateUpdater(
    private val viewModel: AddressViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        val stateFlow = viewModel.mutableState
        val newFullName = value

        // When compareAndSet fails, the loop rereads and recopies the state so that concurrent
        // changes are kept.
        while (true) {
            val currentState = stateFlow.value
            val updatedState = currentState.copy(fullName = newFullName)

            if (stateFlow.compareAndSet(expect = currentState, update = updatedState)) {
                break
            }
        }

        viewModel.refreshSubmitEnabled()
    }
}
