// Stand-in for Branch's BranchShortLinkBuilder (Branch is not served): the link's properties and
// its data parameters, as app.linking.UniversalObject.buildLink fills them.
package links

import android.content.Context
import org.json.JSONObject

class LinkBuilder(val context: Context) {
    @JvmField var tags: ArrayList<Any?>? = null
    @JvmField var url: String? = null
    @JvmField var alias: String? = null
    @JvmField var type: String? = null
    @JvmField var channel: String? = null
    @JvmField var feature: String? = null
    @JvmField var duration: Int = 0

    /** The link's data, key by key. */
    val params = JSONObject()

    fun addParameter(value: Any?, key: String) {
        params.put(key, value)
    }
}
