// Stand-in for the AWS SDK runtime's Middleware (not served; R8 name middleware.Middleware): only the member called.
package middleware

import handler.Handler

interface Middleware {
    suspend fun handle(params: Any?, next: Handler): Any?
}
