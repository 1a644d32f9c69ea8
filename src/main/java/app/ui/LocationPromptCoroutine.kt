package app.ui

import android.content.Context
import android.support.v4.media.session.TextFieldComposable
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the prompt when the saving flag is set and the city is still empty.
 */
class LocationPromptCoroutine(
    val viewModel: AddressFormViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSaving = viewModel.isSaving.value
        // The prompt appears only while saving with an empty city. Any non-empty city, even one
        // made only of spaces, skips it.
        if (isSaving && viewModel.readOnlyState.value.city.length == 0) {
            TextFieldComposable.prompt(
                context, true,
                ActionLambda(2, viewModel, context)
            )
        }
    }
}
