/*
 * Holds the four inputs of a phone number check and, when invoked, runs phoneNumberValidationFlow
 * on the collector passed; the continuation argument is accepted but never kept.
 */
package app.enrollment

import app.delegate.TaggedDelegate
import app.network.result.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The phone number check as the flow block TaggedDelegate.createPhoneRequest builds its flow from. */
class PhoneNumberValidationFlow(
    private val phoneNo: String,
    private val phoneUtil: TaggedDelegate,
    private val code: String,
    private val isoCode: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<ApiResult<out Any?>>) -> Unit {
    /**
     * Every call runs the check again on the collector it is given, so one instance can serve
     * several collections.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResult<out Any?>>) =
        collector.phoneNumberValidationFlow(phoneNo, phoneUtil, code, isoCode)
}
