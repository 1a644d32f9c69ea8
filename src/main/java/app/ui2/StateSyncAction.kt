/*
 * Copies each non-null pending value into the matching state on targetHolder when run; a null
 * leaves that state as it was.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class StateSyncAction(
    private val pendingState: CountryData?,
    private val pendingCountry: InputType?,
    private val targetHolder: FieldHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pendingState?.let { targetHolder.countryState.value = it }
        pendingCountry?.let { targetHolder.inputType.value = it }
    }
}
