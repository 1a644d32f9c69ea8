/*
 * Resumes RegistrationViewModel.observeStringValue: invokeSuspend keeps the incoming Result in
 * result, marks stateFlags, and restarts observeStringValue on the same view model with this
 * object as its continuation, returning its value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webinar.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DetailContinuation(
    @JvmField val viewModel: RegistrationViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField var viewModelRef: RegistrationViewModel? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Integer.MIN_VALUE sets only bit 31, so 0 becomes -2147483648 and any lower bits stay as
        // they were.
        stateFlags = stateFlags or Integer.MIN_VALUE
        return RegistrationViewModel::observeStringValue.startCoroutineUninterceptedOrReturn(viewModel, this)
    }
}
