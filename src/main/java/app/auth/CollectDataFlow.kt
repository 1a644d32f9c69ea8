/*
 * Scope-receiver invoke that calls checkSignedIn on the owner's phoneAuthService.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class CollectDataFlow(
    private val owner: AuthViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        owner.phoneAuthService.checkSignedIn()

    }

}
