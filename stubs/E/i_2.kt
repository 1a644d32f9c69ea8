// Adapter for E.i_2 = androidx.compose.foundation.lazy.LazyListScope (a lazy list's content scope).
// p(count, key, contentType, itemContent) = items(count, key, contentType, itemContent), handed on to
// lazylist's untyped form of that member.
package E

import androidx.compose.runtime.internal.ComposableLambda
import lazylist.items

typealias i_2 = androidx.compose.foundation.lazy.LazyListScope

fun i_2.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent)
