// Stand-ins for an HTTP client's header and multimap types under the invented names app/http2's classes
// (BaseHeaders, ListMultiMap) and network/endpoint/Endpoint.kt implement or take; no registry serves them under
// these names. Only the members those files override or call.
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
package app.http2

/** A case-(in)sensitive header set: names with their value lists. */
interface Headers {
    fun entries(): Set<Map.Entry<String, List<String>>>
    fun forEachHeader(o: kotlin.jvm.functions.Function2<*, *, Unit>)
    val isCaseInsensitive: Boolean
    fun valuesFor(name: String): List<String>?
    val hasAcceptEncoding: Boolean
    operator fun get(name: String): String?
    fun isEmpty(): Boolean
    fun names(): Set<String>
}

/** Hands each header name and its value list to the body, in the set's order. */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun forEachHeader(headers: Headers, body: kotlin.jvm.functions.Function2<*, *, Unit>) {
    val action = body as (String, List<String>) -> Unit
    headers.entries().forEach { action(it.key, it.value) }
}

/** A map whose String keys compare without case. */
class CaseInsensitiveMap : java.util.TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

/** A map of keys to value lists. */
interface MultiMap {
    fun putValues(key: Any?, values: Collection<Any?>): List<Any?>?
    fun asSequence(): Sequence<Any?>
    fun appendAl(values: Collection<Any?>, key: Any?): Boolean
    fun toBuilder(): MultiMapBuilder
    fun putAlL(map: Map<out Any?, List<Any?>>)
}

/** Every value of every key's list, in key order. */
class MultiMapSequence(private val map: Map<Any?, List<Any?>>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = map.values.asSequence().flatMap { it.asSequence() }.iterator()
}

/** A mutable copy of a multimap, each list copied. */
class MultiMapBuilder(val map: LinkedHashMap<Any?, MutableList<Any?>>)

fun copyMultiMap(map: Map<Any?, List<Any?>>): MultiMapBuilder =
    MultiMapBuilder(LinkedHashMap<Any?, MutableList<Any?>>().also { copy -> map.forEach { (k, v) -> copy[k] = ArrayList(v) } })

/** Appends each key's values to the list held for it (putAll replaces the lists instead). */
fun putAllLists(target: MultiMap, map: Map<out Any?, List<Any?>>) {
    map.forEach { (k, v) -> target.appendAl(v, k) }
}

/** Attributes of a request. */
interface HttpAttributes

/** No attributes. */
object DefaultHttpAttributes : HttpAttributes
