/*
 * Writes the given string into the checkout state's ec field, retrying compare-and-set until no
 * concurrent update intervenes.
 */
package app.coursedetail2

class UserProfileFieldUpdater(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(dob: String) {
        val mutableState = viewModel.uiStateFlow
        while (true) {
            val oldValue = mutableState.value
            if (mutableState.compareAndSet(oldValue, oldValue.copy(ec = dob)))
                break
        }
    }
}
