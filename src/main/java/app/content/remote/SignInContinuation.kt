package app.content.remote

internal class SignInContinuation(
    private val `$this`: AuthRepository
) {
    var service: AuthRepository? = null

    var result: Any? = null

    var flags: Int = 0

    var username: String? = null

    var password: String? = null

    suspend fun invokeSuspend(`$result`: Any?): Any {
        this.result = `$result`
        // The sign bit marks a resumption from a suspension point.
        this.flags = flags or Integer.MIN_VALUE
        // Calls signIn again with the user name and password of the first call.
        return `$this`.signIn(username.orEmpty(), password.orEmpty())
    }
}
