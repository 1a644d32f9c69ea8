package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable
import composable.ComposableLambda

/*
 * ScreenLambda builds its routes' and rows' contents as the runtime's composable lambda
 * (app.compose.ComposableContent): these forms of NavGraphBuilder.composable and LazyListScope's
 * items/item take it as the content. It is called through its own invoke: a cast to the function
 * type would check the arity of the first FunctionN it implements (2) and fail.
 */

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: ComposableLambda,
) = navComposable(route, arguments, deepLinks) { entry -> content.invoke(this, entry, currentComposer, 0) }

fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
