// Adapter for the R8 name wc.h as the GUID fetches in app/auth call it: kotlinx.coroutines.flow's
// no-argument terminal collect(), run to completion with every value dropped.
package wc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun Flow<*>.h() = collect()
