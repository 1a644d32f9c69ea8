// Stand-in for the Facebook SDK's PersistedEvents: the serializable set of app events kept on disk
// between launches (AppEventsUtil.loadPersistedEvents/savePersistedEvents); nothing fills it here.
package S6

import java.io.Serializable

class PersistedEvents : Serializable {
    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
