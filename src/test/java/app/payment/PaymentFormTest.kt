package app.payment

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import api.UserApi
import app.assessment.P8Rig
import app.delegate2.DelegatingHolder
import app.enrollment.AuthFlowProvider
import app.enrollment.CourseUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.UserFlowProvider
import backend.AppServices
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl

/**
 * The payment details form (payment_details_screen's content) over PaymentViewModel as the graph
 * builds it (id 38): the amount's and the GST fields' checks come back from the view model onto the
 * screen, and Proceed only runs once the form is valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentFormTest {
    @Test
    fun proceedWaitsForAValidAmountAndGstDetails() {
        P8Rig.reset()
        val context = P8Rig.context
        val users = P8Rig.users()
        val courses = P8Rig.courses()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        val vm = PaymentViewModel(
            UserFlowProvider(users, 2), CourseUseCase(courses, 1), CurrentUserUseCase(users, 7),
            AuthFlowProvider(users, auth, 0), DelegatingHolder(courses), UserFlowProvider(users, 2), users,
        )
        // Proceed sets the flag, and the gateway link's answer clears it again: the test keeps whether it was ever set.
        val flag = mutableStateOf(false)
        var proceeded = false
        val proceeding = object : MutableState<Boolean> by flag {
            override var value: Boolean
                get() = flag.value
                set(v) { proceeded = proceeded || v; flag.value = v }
        }
        val screen = ProgramDetailScreen(
            vm, "EC", context, mutableStateOf(false), mutableFloatStateOf(0f), mutableStateOf(1f),
            mutableStateOf(false), proceeding, null, "reg", "PRG-1", null, NavHostController(),
        )
        val view = ComposeView(context)
        view.setContent { screen(PaddingValues(), currentComposer, 0) }
        // The programme's fee loads on entry and fills the amount: the form is typed into once it is in.
        repeat(250) { vm.uiState.value.run { if (programDetails == null && myProgramError == null) { view.settle(); Thread.sleep(20) } } }

        view.typeInto("amount", "1500.50")
        assertTrue(view.texts().contains("Please enter the valid amount"))
        view.clickTag("btnProceed")
        assertFalse(proceeded)

        view.typeInto("amount", "1500")
        view.clickTag("switchGst")
        view.typeInto("gstNo", "123456789012345")
        assertTrue(view.texts().contains("Please enter a valid 15-digit GST No."))
        view.clickTag("btnProceed")
        assertFalse(proceeded)

        view.typeInto("orgName", "Asha Learning Pvt Ltd")
        view.typeInto("gstNo", "27ABCDE1234F1Z5")
        view.typeInto("billingAddress", "12 MG Road, Pune")
        assertFalse(view.texts().contains("Please enter a valid 15-digit GST No."))
        view.clickTag("btnProceed")
        assertTrue(proceeded)
    }
}
