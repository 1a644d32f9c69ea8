package app.coursedetail

/**
 * Key of a lazy list row: the key selector applied to items[index]. variant picks nothing (every
 * list that builds one keys the same way); an index out of range throws.
 */
class ItemKeyLambda(
    val variant: Int,
    private val keySelector: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keySelector(items[index])!!
}
