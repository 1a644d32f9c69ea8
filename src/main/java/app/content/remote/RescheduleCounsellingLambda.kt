/*
 * Sends the captured RescheduleCounsellingRequest to counsellingApi.rescheduleSession and returns
 * its response unchanged.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.request.RescheduleCounsellingRequest

internal class RescheduleCounsellingLambda(
    private val `$this`: CounsellingRepository,
    private val `$request`: RescheduleCounsellingRequest
) {
    suspend operator fun invoke(): Any = `$this`.counsellingApi.rescheduleSession(`$request`)
}
