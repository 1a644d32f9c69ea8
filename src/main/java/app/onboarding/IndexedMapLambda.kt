/*
 * Turns an (index, item) transform into a one-argument function of the index. p1 must be a Number,
 * truncated to Int, so an index outside items throws; both mode branches behave the same.
 */
package app.onboarding

class IndexedMapLambda(private val mode: Int, private val items: List<Any?>, private val transform: Function2<Int, Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any?  {
        return when (mode) {
            0 -> {
                val index = (p1 as Number).toInt()
                transform.invoke(index, items[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                transform.invoke(index, items[index])
            }
        }
    }
}
