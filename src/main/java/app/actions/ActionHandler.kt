package app.actions

/**
 * What DelayedActionEffect refreshes after its short wait: something with a refresh(). No caller
 * builds the effect yet, so no class is joined to it (three view models have a refresh()).
 */
fun interface ActionHandler {
    fun refresh()
}

/** The one method as KeyboardActionHandler2 names it. */
fun ActionHandler.onAction() = refresh()
