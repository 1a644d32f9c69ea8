// Adapter for androidx.compose.foundation.lazy.LazyListScope under the name lazylist.LazyListScope,
// and (LazyListScopeCalls) the interface's item/items with their defaults, which the code calls as
// statics: addItem(scope, content), addItems(scope, count, content); content is a composable lambda.
// items(count, key, contentType, content) takes the code's function objects (typed Function1 over
// Any?) and a composable lambda object; item(key, contentType, content) takes a composable lambda object.
@file:JvmName("LazyListScopeItems")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** An unchecked cast without Kotlin's function-arity check: a composable lambda object implements
 * every FunctionN, and the check counts it as a Function2. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

object LazyListScopeCalls {
    /** item(key = null, contentType = null, content). */
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) =
        scope.item(null, null, erased<@Composable LazyItemScope.() -> Unit>(content))

    /** items(count, key = null, contentType = { null }, itemContent). */
    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, content: Any) =
        scope.items(count, null, { null }, erased<@Composable LazyItemScope.(Int) -> Unit>(content))
}

/** The member items(count, key, contentType, itemContent), given untyped function objects. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: Function1<*, *>?,
    contentType: Function1<*, *>,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(
    count,
    key as ((Int) -> Any)?,
    contentType as (Int) -> Any?,
    erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
)

/** items(count, itemContent) with key and contentType at their defaults, given a composable lambda object. */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, null, { null }, itemContent)

/** The member item(key, contentType, content), given a composable lambda object. */
fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    contentType: Any? = null,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key, contentType, erased<@Composable LazyItemScope.() -> Unit>(content))
