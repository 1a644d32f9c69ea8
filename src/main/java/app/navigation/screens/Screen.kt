package app.navigation.screens

import android.net.Uri

/**
 * A navigation destination: its base route, and the route to it with arguments, in the form the
 * navigation graph registers ("base?name={name}&..."): "base?name=value&...". Values are written
 * as text ("null" for none) and encoded for the route.
 */
abstract class Screen(val route: String) {
    fun createRoute(vararg params: QueryParam): String =
        if (params.isEmpty()) route
        else route + params.joinToString("&", prefix = "?") { it.key + "=" + Uri.encode(it.value.toString()) }

    /** createRoute under the name the terms-link tap handler (app.webinar.ui.TermsLinkHandler) calls. */
    fun buildNavArgs(vararg params: QueryParam): String = createRoute(*params)

    /** createRoute under R8's name. */
    fun P(vararg params: QueryParam): String = createRoute(*params)

    @JvmName("createRouteOf")
    fun createRoute(params: Array<QueryParam>): String = createRoute(*params)
}
