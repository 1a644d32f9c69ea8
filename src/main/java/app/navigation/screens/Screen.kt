package app.navigation.screens

import android.net.Uri

/**
 * A navigation destination: its base route, and the route to it with arguments, in the form the
 * navigation graph registers ("base?name={name}&..."): "base?name=value&...". Values are written
 * as text ("null" for none) and carried as the caller gives them: navigation decodes each value
 * once, so a value the caller encoded (URLEncoder, "%7B...") arrives decoded once, and a raw value
 * arrives whole ([routeValue]).
 */
abstract class Screen(val route: String) {
    fun createRoute(vararg params: QueryParam): String =
        if (params.isEmpty()) route
        else route + params.joinToString("&", prefix = "?") { it.key + "=" + routeValue(it.value.toString()) }

    /** createRoute under the name the terms-link tap handler (app.webinar.ui.TermsLinkHandler) calls. */
    fun buildNavArgs(vararg params: QueryParam): String = createRoute(*params)

    /** createRoute under R8's name. */
    fun P(vararg params: QueryParam): String = createRoute(*params)

    @JvmName("createRouteOf")
    fun createRoute(params: Array<QueryParam>): String = createRoute(*params)
}

/**
 * A value as it stands in a route: its escapes ("%XX") are kept for navigation to decode once;
 * everything else that would end or garble the value in a query ('&', '#', a lone '%', ...) is escaped.
 */
internal fun routeValue(value: String): String =
    Uri.encode(value.replace(Regex("%(?![0-9A-Fa-f]{2})"), "%25"), "%")
