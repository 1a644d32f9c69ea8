/*
 * Holds HTTP/2 header names mapped to lists of values behind the Headers interface. The
 * constructor copies the given map into mutable lists and, because the case flag is fixed at true,
 * always moves them into a CaseInsensitiveMap. Every lookup, equality check and hash then reads
 * that one map.
 */
package app.http2

import app.util.MapCapacity
import kotlin.jvm.functions.Function2

abstract class BaseHeaders(initialValues: Map<String, List<String>>) : Headers {
    val caseInsensitive = true

    val values: MutableMap<String, MutableList<String>>

    init {
        // Each value list is copied, so later changes here never reach the caller's lists.
        var m: MutableMap<String, MutableList<String>> = LinkedHashMap(MapCapacity.capacity(initialValues.size))
        for (e: Map.Entry<String, List<String>> in initialValues.entries) {
            m[e.key] = e.value.toMutableList()
        }
        if (caseInsensitive) {
            val m2 = CaseInsensitiveMap()
            m2.putAll(m)
            m = m2
        }
        values = m
    }

    override fun entries(): MutableSet<out MutableMap.MutableEntry<String, MutableList<String>>> {
        return values.entries
    }

    override fun forEachHeader(o: Function2<*, *, Unit>) {
        forEachHeader(this, o)
    }

    override val isCaseInsensitive: Boolean
        get() = caseInsensitive

    override fun valuesFor(name: String): MutableList<String>? {
        return values[name]
    }

    override val hasAcceptEncoding: Boolean
        get() {
            return values.containsKey("Accept-Encoding")
        }

    override fun equals(other: Any?): Boolean {
        var ok = false
        if (other is Headers) {
            val h: Headers = other as Headers
            if (caseInsensitive == h.isCaseInsensitive) {
                // A different name count ends the check early. Otherwise, each of this map's names
                // must have a value list equal to the other's.
                if (values.keys.size != h.names().size) {
                    return false
                }
                val keys = values.keys
                for (name: String in keys) {
                    if (valuesFor(name) != h.valuesFor(name)) {
                        return false
                    }
                }
                ok = true
            }
        }
        return ok
    }

    override fun hashCode(): Int {
        // List hashes are summed without keys, so entry order does not matter; for example, true
        // hashes to 1231, giving 38161 plus the sum.
        return 31 * caseInsensitive.hashCode() + values.values.sumOf { it.hashCode() }
    }

    override fun get(name: String): String? {
        // Yields null both for a missing name and for a name whose list is empty.
        return valuesFor(name)?.firstOrNull()
    }

    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }

    override fun names(): MutableSet<String> {
        return values.keys
    }
}
