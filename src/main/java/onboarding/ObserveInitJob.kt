/*
 * Coroutine job that refreshes the owner's config provider; the scope argument is unused.
 */
package onboarding

import kotlinx.coroutines.CoroutineScope

class ObserveInitJob(private val owner: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.configProvider.refresh()
    }
}
