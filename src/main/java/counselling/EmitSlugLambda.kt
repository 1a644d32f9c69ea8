/*
 * Wraps a slug so that running it sends GetCounsellingProductsQuery for that slug to the view
 * model.
 */
package counselling

import kotlinx.coroutines.CoroutineScope

class EmitSlugLambda(private val viewModel: CounsellingViewModel,private val slug:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.handleAction(GetCounsellingProductsQuery(slug))
    }

}
