// Adapter for rc.j_2: R8's short name of kotlin.text's StringsKt (JVM string functions).
// L0(text, old, new) hands on to String.replaceFirst (the amount field's leading-zero cleaning:
// "0500" -> "500"); inferred from its one call, not from a mapping.
@file:JvmName("j_2Adapter")

package rc

object j_2 {
    @JvmStatic
    fun L0(text: String, oldValue: String, newValue: String): String = text.replaceFirst(oldValue, newValue)
}
