package app.coursedetail2

import kotlin.coroutines.Continuation

/**
 * The collector of the profile refetch that follows an email update (SendOtpCollector): its values
 * are not used (the phone twin, PhoneLoginCollector, collects the same refetch with an empty block).
 */
class InitCollector(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}
