// Adapter for rc.m_2: R8's short name of kotlin.text's StringsKt (the _Strings part).
// x1(text) hands on to String.dropLast(1) (R8 dropped the constant count): the deep-link hosts
// are written with a trailing "/" and compared with a URI's authority without it. Inferred from
// its one caller, not from a mapping.
@file:JvmName("m_2Adapter")

package rc

object m_2 {
    @JvmStatic
    fun x1(text: String): String = text.dropLast(1)
}
