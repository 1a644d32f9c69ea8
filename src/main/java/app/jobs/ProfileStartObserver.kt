/*
 * Lifecycle callback that acts only on ON_START. When shouldLoad is true, it sends SetUserProfile
 * only while the state has no careerProProfile, so repeated starts don't send it again; otherwise
 * it sends NoOpAction.
 */
package app.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse

class ProfileStartObserver(
    private val shouldLoad: Boolean,
    private val viewModel: CareerProDocumentViewModel,
    private val profile: CareerProProfileResponse
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (shouldLoad) {
                    if (viewModel.state.value.careerProProfile == null) {
                        viewModel.handleEvent(SetUserProfile(profile))
                    }
                } else {
                    viewModel.handleEvent(NoOpAction)
                }
            }
            else -> {}
        }
    }
}
