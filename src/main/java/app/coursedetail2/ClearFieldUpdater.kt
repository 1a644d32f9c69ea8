/*
 * Writes the given text into the address state's designation field through an atomic
 * copy-on-update.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class ClearFieldUpdater(
    val viewModel: AddressViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(fieldValue: String) {
        viewModel.mutableState.update { current -> current.copy(designation = fieldValue) }
    }
}
