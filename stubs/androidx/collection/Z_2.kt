// Adapter for androidx.collection.ObjectList under its short name androidx.collection.Z_2:
// h() = size, i(index) = get(index) (extensions: callers import androidx.collection.*).
@file:JvmName("Z_2Adapter")
package androidx.collection

typealias Z_2<E> = ObjectList<E>

fun ObjectList<*>.h(): Int = size
fun <E> ObjectList<E>.i(index: Int): E = get(index)
