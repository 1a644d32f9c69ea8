/*
 * Suspends while collecting owner's dataFlow into a FlowAdapter built from owner and 6.
 */
package app.session

import app.flow.adapt.FlowAdapter

class SessionCollectJob(private val owner: EntitlementsEvent) {
    suspend operator fun invoke() {
        owner.dataFlow.collect(FlowAdapter(owner, 6))
    }
}
