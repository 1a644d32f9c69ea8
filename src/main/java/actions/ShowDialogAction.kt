package actions

/**
 * Key of an indexed lazy list row (itemsIndexed's key, given the index and the item): the row's
 * index. variant picks nothing; it is the number the code builds it with.
 */
class ShowDialogAction(val variant: Int) : Function2<Int, Any?, Any?> {
    override fun invoke(index: Int, item: Any?): Any? = index
}
