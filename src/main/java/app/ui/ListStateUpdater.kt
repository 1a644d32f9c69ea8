/*
 * Suspending callback that stores each received list in viewModel.items.
 */
package app.ui

class ListStateUpdater(private val viewModel: AddressFormViewModel) : suspend (List<*>) -> Unit {
    override suspend fun invoke(list: List<*>) {
        viewModel.items.value = list
    }
}
