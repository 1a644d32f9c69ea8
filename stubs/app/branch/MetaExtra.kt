// Stand-in for Branch's LinkProperties (only what the start and app.linking.UniversalObject read).
package app.branch

class MetaExtra(@JvmField val channel: String = "", val controlParams: Map<String, String> = emptyMap()) {
    @JvmField val tags: ArrayList<String> = ArrayList()
    @JvmField val url: String? = null
    @JvmField val alias: String? = null
    @JvmField val type: String? = null
    @JvmField val feature: String? = null
    @JvmField val duration: Int = 0
    @JvmField val requestMeta: HashMap<String, Any?> = HashMap()
}
