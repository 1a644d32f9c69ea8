// Adapter for R8's merged static holder bc.f_2 (kotlin.collections' CollectionsKt): g0 is joinToString in R8's
// form without limit and truncated (mask bits 0-2: separator, prefix, postfix default).
package bc

object f_2 {
    @JvmStatic fun g0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                      transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!, transform = transform)
    /** firstOrNull (the terms-link tap handler's annotation lookup). */
    @JvmStatic fun b0(items: List<*>): Any? = items.firstOrNull()
}
