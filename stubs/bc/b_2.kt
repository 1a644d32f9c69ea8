// Adapter for R8's merged static holder bc.b_2: H is kotlin's listOf(vararg elements).
package bc

object b_2 {
    @JvmStatic
    fun <T> H(elements: Array<out T>): List<T> = elements.toList()
}
