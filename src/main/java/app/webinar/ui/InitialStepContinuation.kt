/*
 * Holds the paused state of observeBooleanFlag between suspensions; the file-level suppression
 * lets it extend ContinuationImpl, which the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webinar.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Suspension state of RegistrationViewModel.observeBooleanFlag.
internal class InitialStepContinuation(val viewModel: RegistrationViewModel, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
    lateinit var cachedViewModel: RegistrationViewModel
    var result: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit as a resume marker and keeps the lower state bits.
        this.stateBits = stateBits or Int.MIN_VALUE
        // Re-enters observeBooleanFlag with this object as its continuation.
        return RegistrationViewModel::observeBooleanFlag.startCoroutineUninterceptedOrReturn(viewModel, this)
    }
}
