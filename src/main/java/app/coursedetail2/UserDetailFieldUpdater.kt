/*
 * Stores the given string as the address view model's pincode error, retrying compare-and-set
 * until the update lands without a concurrent overwrite.
 */
package app.coursedetail2

class UserDetailFieldUpdater(
    private val viewModel: AddressViewModel
) {
    suspend operator fun invoke(emailId: String) {
        val mutableState = viewModel.mutableState
        while (true) {
            val oldValue = mutableState.value
            if (mutableState.compareAndSet(oldValue, oldValue.copy(pincodeError = emailId)))
                break
        }
    }
}
