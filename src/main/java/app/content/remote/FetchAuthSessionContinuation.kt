package app.content.remote

/**
 * Stores the resumed value and flags, then calls fetchAuthSession on the repository again.
 */
internal class FetchAuthSessionContinuation(
    private val `$this`: AuthRepository
) {
    var service: AuthRepository? = null

    var result: Any? = null

    var flags: Int = 0

    suspend fun invokeSuspend(`$result`: Any?): Any {
        this.result = `$result`
        // The sign bit marks a resumption from a suspension point.
        this.flags = flags or Integer.MIN_VALUE
        return `$this`.fetchAuthSession()
    }
}
