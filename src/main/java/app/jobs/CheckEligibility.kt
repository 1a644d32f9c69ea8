/*
 * Defines an event carrying a job id and an EligibilityCallback with value equality: two instances
 * are equal only when jobId and callback both compare equal, and hashCode combines them as 31
 * times the jobId hash plus the callback hash.
 */
package app.jobs

import actions.JobDetailAction as AppUtils
import app.jobs.EligibilityCallback as LocateMeLambda

class CheckEligibility(val jobId : String, val callback : LocateMeLambda) : AppUtils.Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckEligibility) return false

        if (jobId != other.jobId) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jobId.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckEligibility(jobId=$jobId, callback=$callback)"
    }
}
