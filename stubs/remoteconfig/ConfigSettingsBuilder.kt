// Stand-in for Firebase's FirebaseRemoteConfigSettings and its Builder (one class, as the code
// holds them).
package remoteconfig

class ConfigSettingsBuilder() {
    constructor(kind: Int) : this()

    @JvmField
    var fetchTimeoutInSeconds: Long = 60L

    @JvmField
    var minimumFetchIntervalInSeconds: Long = 43200L

    fun setMinimumFetchIntervalInSeconds(seconds: Long): ConfigSettingsBuilder {
        require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument" }
        minimumFetchIntervalInSeconds = seconds
        return this
    }
}
