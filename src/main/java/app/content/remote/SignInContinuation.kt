package app.content.remote

internal class SignInContinuation(
    private val `$this`: AuthRepository
) {
    var service: AuthRepository? = null

    var result: Any? = null

    var flags: Int = 0

    suspend fun invokeSuspend(`$result`: Any?): Any {
        this.result = `$result`
        // The sign bit marks a resumption from a suspension point.
        this.flags = flags or Integer.MIN_VALUE
        // Calls signIn again with both arguments null, not the values from the first call.
        return `$this`.signIn(null, null)
    }
}
