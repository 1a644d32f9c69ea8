/*
 * Callable job that asks the owner's preference store to check sign-in.
 */
package onboarding

class ObserveHandlerJob(private val owner: AddressViewModel) {
    suspend operator fun invoke() {
        owner.preferenceStore.checkSignedIn()
    }
}
