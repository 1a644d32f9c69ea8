package onboarding

class ObserveInitJob(private val owner: AddressViewModel) {
    /**
     * Delegates to the owner's configProvider; exceptions propagate to the caller.
     */
    suspend operator fun invoke() {
        owner.configProvider.refresh()
    }
}
