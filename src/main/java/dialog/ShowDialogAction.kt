package dialog

/**
 * The mapping FilterViewModel applies to each selected field before holding it in a state flow
 * (kinds 18, 19, 20: the search text and the two flags): the value as it is. Kind 11 is the
 * profile fetch's callback (OnceFlagLambda), which takes the two verification flags and does
 * nothing with them.
 */
class ShowDialogAction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any?, (Boolean, Boolean) -> Any? {
    override fun invoke(value: Any?): Any? = value

    override fun invoke(isPhoneVerified: Boolean, isEmailVerified: Boolean) = Unit
}
