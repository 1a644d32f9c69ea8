package app.coursedetail2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CourseUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.AddressDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The enrol form's city section (ConnectionSection: the R8 city field, mode 2) typed into, with the form's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnrolCityFieldTest {
    @Test
    fun typedCityReachesTheEnrolForm() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = P8Rig.users()
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                course.CourseEnrolViewModel(
                    CurrentUserUseCase(users, 2), AuthRequests, UserFlowProvider(users, 0), AddressDataSource(23),
                    CourseUseCase(P8Rig.courses()), UserFlowProvider(users, 1), DelegatingHolder(Any()), TaggedDelegate(8),
                    AuthRequests, UserFlowProvider2(users), EnrolmentUseCase(users), users, P8Rig.analytics(),
                )
            }
        })[AddressViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                ConnectionSection(LocalFocusManager.current, remember { FocusRequester() })
            }
        }
        view.settle()

        view.typeInto("txtCity", "Pune")
        assertEquals("Pune", vm.uiState.value.city)
    }
}
