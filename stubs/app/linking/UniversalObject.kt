// Stand-in for Branch's BranchUniversalObject (only what the start reads).
package app.linking

import org.json.JSONObject

class UniversalObject(
    val contentTitle: String? = null,
    val canonicalIdentifier: String? = null,
    val properties: Metadata = Metadata(JSONObject()),
) {
    class Metadata(private val json: JSONObject) {
        fun toJson(): JSONObject = json
    }
}
