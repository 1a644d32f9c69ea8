/*
 * Turns a suspending lambda into a Middleware that receives the params and next handler unchanged.
 */
package middleware

import handler.Handler

data class MiddlewareLambda(val fn: suspend (params: Any?, next: Handler) -> Any?) : Middleware {
    override suspend fun handle(params: Any?, next: Handler): Any? =
        fn(params, next)
}
