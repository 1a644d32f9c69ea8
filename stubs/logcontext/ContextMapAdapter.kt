// Stand-in for the logging library's context map adapter interface (MDC adapter): only the members
// the code implements.
package logcontext

interface ContextMapAdapter {
    fun getCopyOfContextMap(): Map<*, *>?
    fun put(key: String, value: String)
    fun clear()
    fun setContextMap(map: Map<*, *>)
}
