package app.main

/**
 * Consumes the user flow's Unit emissions without acting on them.
 */
class FirstFlowCollector {
    suspend fun collect(value: Unit) {
    }
}
