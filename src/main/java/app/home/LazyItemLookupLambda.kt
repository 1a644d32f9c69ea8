package app.home

/**
 * The variant never changes the result, and an out-of-range index still throws.
 */
class LazyItemLookupLambda(val items: List<*>, val variant: Int) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {

        // Every variant reads the item at the index and returns no content type.
        items[index]

        return null

    }

}
