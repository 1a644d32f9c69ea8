package app.main

/**
 * Consumes the updated flow's emissions without acting on them.
 */
class SecondFlowCollector {
    suspend fun collect(value: Any?) {
    }
}
