/*
 * Wraps an adapted function reference as a one-argument function that branches on kind. Kinds 0
 * and 1 cast the receiver to Validator, pass it a String and return the result of validate. Any
 * other kind passes a ScrollCaptureCandidate to the receiver's Receiver.accept and returns Unit.
 */
package reporting

import validation.Validator
import Q0.ScrollCaptureCandidate
import collection.Receiver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

class AdaptedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as Validator).validate(p1 as String)
            }
            1 -> {
                (receiver as Validator).validate(p1 as String)
            }
            else -> {
                (receiver as Receiver).accept(p1 as ScrollCaptureCandidate)
                Unit
            }
        }
    }
}
