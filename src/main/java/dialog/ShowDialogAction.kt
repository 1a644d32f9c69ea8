package dialog

/**
 * The mapping FilterViewModel applies to each selected field before holding it in a state flow
 * (kinds 18, 19, 20: the search text and the two flags): the value as it is.
 */
class ShowDialogAction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
