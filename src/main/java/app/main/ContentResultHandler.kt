package app.main

/** The per-value step of MainSetup's content fetch: each value goes to [callback]. */
class ContentResultHandler(private val callback: (Any?) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        callback(value)
    }
}
