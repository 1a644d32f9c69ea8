/*
 * Copies each emitted list into the address view model's itemList state.
 */
package app.coursedetail2

class ItemsStateCollector(
    private val viewModel: AddressViewModel,
) : suspend (List<*>) -> Unit {

    override suspend fun invoke(items: List<*>) {
        viewModel.itemList.value = items
    }
}
