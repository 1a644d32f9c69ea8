/*
 * Lets a middleware and the handler it wraps be called as one handler.
 */
package middleware

import handler.Handler

data class DecoratedHandler(val handler: Handler, val with: Middleware) : Handler {
    override suspend operator fun invoke(params: Any?): Any? =
        with.handle(params, handler)
}
