package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable
import composable.ComposableLambda

/**
 * NavGraphBuilder.composable with the route's content as the runtime's composable lambda
 * (ScreenLambda's home graph, kind 7, builds its routes' contents so): the lambda is the content.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: ComposableLambda,
) = navComposable(route, arguments, deepLinks, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
