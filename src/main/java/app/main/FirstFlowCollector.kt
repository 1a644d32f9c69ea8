package app.main

/**
 * Consumes the user flow's emissions without acting on them.
 */
class FirstFlowCollector {
    suspend fun collect(value: Any?) {
    }
}
