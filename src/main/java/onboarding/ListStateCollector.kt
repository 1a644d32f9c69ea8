package onboarding

/**
 * Assigns the collected [items] list to the view model's city options state.
 */
internal class ListStateCollector(
    private val items: List<*>,
    private val viewModel: AddressViewModel,
) {
    suspend fun run() {
        // Replaces the whole list; an empty list clears the options.
        viewModel._cityOptions.value = items
    }
}
