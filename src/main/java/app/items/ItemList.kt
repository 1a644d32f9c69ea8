/*
 * Keeps a mutable list whose use depends on kind. Kind 1 wraps a supplied list and kind 2 is
 * filled with F_2 values. Kind 0 starts empty and collects either
 * FilteredWebinarLoadContinuationImpl entries sorted by key.order or encoded key=value strings.
 */
package app.items

import R6.C_2
import x.u_2
import x.t_2
import x.E_2
import x.F_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

/**
 * items stays null until a constructor supplies a list or the first add creates one; kind only
 * changes what toString returns.
 */
class ItemList private constructor(
    @JvmField val kind: Int,
    @JvmField var items: ArrayList<Any>?,
) : C_2, u_2 {

    constructor() : this(0, null )

    /**
     * Builds one F_2 for each index from 0 until t.b(), from f, f2 and t.a(index), in index order.
     */
    constructor(f: Float, f2: Float, t: t_2) : this(2, (0 until t.b()).mapTo(ArrayList<Any>()) {
        val f3 = t.a(it)
        F_2(f, f2, f3)
    })

    constructor(list: ArrayList<Any>) : this(1, list)

    override fun get(i: Int): E_2 {
        return items!![i] as F_2
    }

    /**
     * Inserts before the first entry with a larger key.order, so equal orders keep arrival order;
     * with orders [1, 3, 3], a new 2 lands at index 1 and a new 3 goes last.
     */
    fun insertSorted(item: FilteredWebinarLoadContinuationImpl) {
        if (items == null) items = ArrayList()
        val list = items
        for (index in 0 until list!!.size) {
            val entry: FilteredWebinarLoadContinuationImpl = list[index] as FilteredWebinarLoadContinuationImpl
            if (entry.key.order > item.key.order) {
                list.add(index, item)
                return
            }
        }
        list.add(item)
    }

    fun addAll(other: ItemList) {
        if (other.items == null) return
        if (items == null) items = ArrayList(other.items!!.size)
        for (every in other.items as ArrayList<FilteredWebinarLoadContinuationImpl>) {
            insertSorted(every)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun a(key: String?, value: String) {
        if (items == null) items = ArrayList()
        items!!.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    override fun toString(): String {
        // Kinds 1 and 2 return the default identity string; only kind 0 prints its entries, each
        // followed by a newline.
        when (kind) {
            1, 2 -> {
                return super.toString()
            }

        }
        if (items == null) return "";
        val b = StringBuilder()
        for (o in items!!) {
            b.append(o.toString()).append('\n')
        }
        return b.toString()
    }

}
