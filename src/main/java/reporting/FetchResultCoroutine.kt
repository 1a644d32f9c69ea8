/*
 * Suspend function object that casts the source Emitter's emitted object to Wrapper and returns
 * its value.
 */
package reporting

import wrappers.Wrapper
import providers.Emitter

class FetchResultCoroutine(val source: Emitter<*>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val responseBody = source.emit() as Wrapper
        return responseBody.value()
    }
}
