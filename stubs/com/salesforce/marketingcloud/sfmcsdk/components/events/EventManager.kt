// Stand-in for Salesforce Marketing Cloud's EventManager (custom events only).
package com.salesforce.marketingcloud.sfmcsdk.components.events

object EventManager {
    class CustomEvent(val name: String, val attributes: Map<String, Any?>)

    @JvmStatic
    fun customEvent(name: String, attributes: Map<String, Any?>): CustomEvent = CustomEvent(name, HashMap(attributes))
}
