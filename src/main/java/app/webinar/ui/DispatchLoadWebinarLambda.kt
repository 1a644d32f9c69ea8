/*
 * Suspending block that sends a BusinessVerticalItem event carrying the slug to the onboarding
 * view model.
 */
package app.webinar.ui

import kotlinx.coroutines.CoroutineScope

class DispatchLoadWebinarLambda(private val viewModel: OnboardingViewModel, private val slug: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onEvent(BusinessVerticalItem(slug))
    }
}
