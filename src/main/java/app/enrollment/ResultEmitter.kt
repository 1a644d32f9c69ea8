/*
 * Saves a wishlist through the gateway's repository, passing the two nullable consent flags and
 * the campaign code unchanged, and emits the outcome to a collector.
 */
package app.enrollment

import kotlinx.coroutines.flow.FlowCollector
import app.network.result.ApiResult
import app.network.result.Loading

/** Flow body: emits Loading, then the repository's result. */
class ResultEmitter(
    private val holder: CareerProGateway,
    private val emailConsent: Boolean?,
    private val smsConsent:Boolean?,
    private val campaignCode: String?
) {

    suspend fun emitTo(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading)
        with(holder.careerProRepository) {
            // Null consent flags are forwarded as null, not defaulted.
            collector.emit(
                saveWishlist(emailConsent, smsConsent, campaignCode)
            )
        }
    }

}
