package app.jobapply

/**
 * What app.jobapply.ResetFlagAction reports to (written from that one caller, which no screen
 * builds yet): it takes an EnquiryResult or a PermissionRequestAction through onEvent.
 */
fun interface RetryFlowEmitter {
    fun onEvent(event: Any)
}

/** ResetFlagAction's kind 0 event: sent with "" when the flag was set. */
data class EnquiryResult(val message: String)

/** ResetFlagAction's other kind: sent with false after the flag is cleared. */
data class PermissionRequestAction(val granted: Boolean)
