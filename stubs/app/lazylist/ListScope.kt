// Adapter: app.lazylist.ListScope is foundation's LazyListScope seen through R8's static forms of its
// item/items members (default arguments filled): addItem = item(content), addItems = items(count, itemContent).
// The content comes as the runtime's composable lambda (ComposableLambda, invoked with its composer) or as a
// plain compiled lambda.
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
object ListScope {
    @JvmStatic
    fun addItem(scope: LazyListScope, content: Any) = scope.item(
        content = if (content is ComposableLambda) ({ content.invoke(this, currentComposer, 0); Unit })
        else content as @Composable LazyItemScope.() -> Unit
    )

    @JvmStatic
    fun addItems(scope: LazyListScope, count: Int, itemContent: Any) = scope.items(
        count,
        itemContent = if (itemContent is ComposableLambda) ({ index -> itemContent.invoke(this, index, currentComposer, 0); Unit })
        else itemContent as @Composable LazyItemScope.(Int) -> Unit
    )
}
