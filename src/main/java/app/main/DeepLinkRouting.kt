package app.main

import androidx.navigation.NavHostController
import app.helpers.DeepLinkRouter

/**
 * The router as DeeplinkHandler builds it, from MainActivity's nav controller (set once the
 * content is composed; a deep link handled before that has no controller to route with).
 */
fun DeepLinkRouter(navController: NavHostController?): DeepLinkRouter =
    DeepLinkRouter(requireNotNull(navController) { "no nav controller yet" } as v3.r_2)
