/*
 * Accepts every result and does nothing, so a flow can be drained without handling its emissions.
 */
package app.assessment

import app.network.result.result

class EmptyEventCollector :
    suspend (result<*>) -> Unit {
    override suspend fun invoke(result: result<*>) {
        //Do Nothing
    }

}
