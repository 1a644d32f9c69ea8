/*
 * Wraps the caller's LinkedHashMap as a map from keys to value lists and forwards the map
 * operations straight to it, so changes show in both. The extra multimap calls build on these:
 * appending creates a list on first use, while sequences, builders and list merging are handed to
 * MultiMapSequence, copyMultiMap and putAllLists.
 */
package app.http2


class ListMultiMap(d: LinkedHashMap<Any?, List<Any?>>) : MutableMap<Any?, List<Any?>>, MultiMap {
    /**
     * This is the same reference as the constructor argument; no copy is made.
     */
    val d: MutableMap<Any?, List<Any?>> = d

    override fun putValues(key: Any?, values: Collection<Any?>): List<Any?>? {
        return put(key, values.toList())
    }

    override fun put(key: Any?, value: List<Any?>): List<Any?>? {
        return d.put(key, value)
    }

    override fun asSequence(): Sequence<Any?> {
        return MultiMapSequence(this)
    }

    override fun clear() {
        d.clear()
    }

    override fun containsKey(key: Any?): Boolean {
        return d.containsKey(key)
    }

    override fun containsValue(value: List<Any?>): Boolean {
        return d.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, List<Any?>>>
        get() = d.entries

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly before the backing maps are compared.
        if (other?.javaClass != ListMultiMap::class.java) return false

        other as ListMultiMap

        return d == other.d
    }

    override fun get(key: Any?): List<Any?>? {
        return d.get(key)
    }

    override fun appendAl(values: Collection<Any?>, key: Any?): Boolean {
        // A missing key gets an empty ArrayList stored first, so the added values land in the map;
        // for example, an absent key plus [a, b] leaves [a, b] and returns true.
        var values2 = get(key)
        if (values2 == null) {
            values2 = ArrayList()
            put(key, values2)
        }
        return (values2 as MutableList<Any?>).addAll(values)
    }

    override fun hashCode(): Int {
        return d.hashCode()
    }

    override fun isEmpty(): Boolean {
        return d.isEmpty()
    }

    override val keys: MutableSet<Any?>
        get() = d.keys

    override fun toBuilder(): MultiMapBuilder {
        return copyMultiMap(this)
    }

    override fun putAlL(map: Map<out Any?, List<Any?>>) {
        putAllLists(this, map)
    }

    override fun putAll(from: Map<out Any?, List<Any?>>) {
        // This is a plain map putAll: an existing list for the same key is replaced, not merged.
        d.putAll(from)
    }

    override fun remove(key: Any?): List<Any?>? {
        return d.remove(key)
    }

    override val size: Int
        get() {
            return d.size
        }

    override fun toString(): String {
        return d.toString()
    }

    override val values: MutableCollection<List<Any?>>
        get() = d.values
}
