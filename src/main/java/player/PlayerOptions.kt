/*
 * Holds player options as a JSONObject whose text is returned by toString, with DEFAULT built from
 * a TypedWrapper.
 */
package player

import app.wrapper.TypedWrapper
import org.json.JSONObject

class PlayerOptions(val json: JSONObject) {

    override fun toString(): String {
        return json.toString() // Convert JSON to String
    }

    companion object {
        val DEFAULT = PlayerOptions(TypedWrapper(13).apply {
            put(1, "controls")
        }.value as JSONObject)
    }
}
