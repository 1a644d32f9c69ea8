// Stand-in for the AWS SDK runtime's request Handler (not served; R8 name handler.Handler): only the member called.
package handler

interface Handler {
    suspend operator fun invoke(params: Any?): Any?
}
