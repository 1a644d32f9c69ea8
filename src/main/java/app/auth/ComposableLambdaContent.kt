package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable
import composable.ComposableLambda

/*
 * ScreenLambda builds its routes' and rows' contents as the runtime's composable lambda
 * (app.compose.ComposableContent): these forms of NavGraphBuilder.composable and LazyListScope's
 * items/item take it as the content.
 */

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: ComposableLambda,
) = navComposable(route, arguments, deepLinks, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: ComposableLambda,
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
