/*
 * Sends message to cSel as a LoadScreenWithIds event's commaSeparatedIds.
 */
package app.jobs

private suspend fun sendMessageEffect(cSel: StateCitySelectionViewModel, message: String) {
    val messageEvent = LoadScreenWithIds(
        commaSeparatedIds = message,
    )
    cSel.onEvent(messageEvent)
}
