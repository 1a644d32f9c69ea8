// Stand-in for android-youtube-player's IFramePlayerOptions (the library is not served): the
// builder's members the app calls, collecting the player's options as JSON.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options

import org.json.JSONObject

class IFramePlayerOptions private constructor(private val json: JSONObject) {
    override fun toString(): String = json.toString()

    class Builder {
        private val json = JSONObject().put("controls", 0)
        fun controls(controls: Int) = apply { json.put("controls", controls) }
        fun fullscreen(fullscreen: Int) = apply { json.put("fs", fullscreen) }
        fun build() = IFramePlayerOptions(json)
    }
}
