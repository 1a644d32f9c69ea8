// Stand-in for androidx.activity's EdgeToEdge implementation for API 29 (same as API 28 here).
package activity

open class ErrorHandlerLambda : BarStyle28()
