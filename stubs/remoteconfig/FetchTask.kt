// Stand-in for Firebase Remote Config's settings task (setConfigSettingsAsync): applies the
// settings to the config.
package remoteconfig

import java.util.concurrent.Callable

class FetchTask(private val kind: Int, private val config: RemoteConfig, private val settings: ConfigSettingsBuilder) : Callable<Any?> {
    override fun call(): Any? {
        config.settings = settings
        return null
    }
}
