/*
 * Drives the platform form through real composition: a ComposeView hosts the entry effect and one
 * dropdown bound to the view model's tenth options. The test then clicks through the dropdown as a
 * user would. The entry effect loads the choice lists and keeps the query string. The dropdown's
 * change lambda, built with 1, writes the picked entry into the tenth field. The test polls both
 * composition and the view model until the options arrive, and only then clicks.
 */
package app.assessment

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import api.UserApi
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.ui2.DropdownFieldKt
import backend.AppServices
import com.dorreren.core.local.db.AppDatabase
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl

/**
 * platform_form_screen's form, through the pieces its host (CounsellingScreens.kt) calls: the entry
 * effect loads the choice lists and keeps the route's query parameters, and picking a dropdown entry
 * (DropdownFieldKt.DropdownField with FieldChangeLambda) fills the lead form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformFormFieldsTest {
    /**
     * This builder does not reset; the test calls P8Rig.reset() itself before building the view
     * model.
     */
    private fun viewModel(): CounsellingViewModel {
        val users = P8Rig.users()
        val context = P8Rig.context
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val api = ApiService(P8Rig.assessments(), users)
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        return CounsellingViewModel(
            UserFlowProvider(users, 0), UserSettingsUseCase(users), api, ConstraintLinker(auth, api),
            AddressDataSource(P8Rig.counselling(), users), CounsellingUseCase(P8Rig.counselling()), AddressDataSource(23),
            DelegatingHolder(PlacesClient.Offline), UserSettingsUseCase(users), UserFlowProvider(users, 2),
            UserFlowProvider2(users), users, P8Rig.analytics(),
        )
    }

    @Test
    fun entryLoadsTheChoicesAndAPickFillsTheForm() {
        P8Rig.reset()
        val vm = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            val composer = currentComposer
            // The effect gets the query string and null; the assertion below expects the query
            // string to end up in queryParams.
            Z.K_2.d(composer, Unit, CounsellingLaunchEffect(vm, "utm_source=app", null))
            // Collecting uiState recomposes the dropdown when the selection changes, which is how
            // the picked text appears after the click.
            val state = vm.uiState.collectAsState().value
            // drpTenth is the tag the test clicks to open the list, and FieldChangeLambda(vm, 1)
            // is the handler that, per the assertions, sets tenth.
            DropdownFieldKt.DropdownField(
                Modifier, "Tenth", "Select", state.tenthSelection, vm.tenthOptions.value, "drpTenth", true,
                FieldChangeLambda(vm, 1), composer, 0, 0,
            )
        }
        // settle() on each pass lets composition run the effect and pick up results; the poll ends
        // once all four tenth options are present.
        P8Rig.await { view.settle(); vm.tenthOptions.value.size == 4 }
        assertEquals("utm_source=app", vm.uiStateFlow.value.queryParams)
        // Opens the dropdown by its tag, then picks the entry by its visible text.
        view.clickText("drpTenth")
        view.clickText("60-75%")
        assertEquals("60-75%", vm.uiStateFlow.value.tenth)
        // Checks that the pick reached both the state and the screen.
        assertEquals(true, view.texts().contains("60-75%"))
    }
}
