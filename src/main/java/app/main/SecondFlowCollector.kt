package app.main

/**
 * Consumes the updated flow's Unit emissions without acting on them.
 */
class SecondFlowCollector {
    suspend fun collect(value: Unit) {
    }
}
