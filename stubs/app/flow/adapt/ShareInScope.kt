// Adapter for app.flow.adapt.shareInScope: paging's cachedIn under an invented name.
package app.flow.adapt

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun <T : Any> Flow<PagingData<T>>.shareInScope(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)
