// Adapter for app.json.gson.ComposeHelpers: R8's outline holder; each member rebuilds the call it stands for.
@file:JvmName("ComposeHelpersKt")
package app.json.gson

object ComposeHelpers {
    /** sb.append(value).append(suffix).toString(), as data classes' toString ends. */
    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
