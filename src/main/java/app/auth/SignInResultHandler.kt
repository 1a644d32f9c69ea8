/*
 * Turns the five-value outcome of an account lookup into one action. A non-null error message wins
 * and is shown through onError as a snack bar. Otherwise the boolean is stored in passwordFlag,
 * and the status string chooses between two paths. One path sends a Google sign-in event to
 * LoginViewModel. The other builds an AuthenticationScreen route from the view model's current UI
 * state and hands it to v3.r_2.s with the navigator. The size of the account list picks what the
 * route carries, or whether onNoAccounts is called instead.
 */
package app.auth

import app.assessment.VerificationResultHandler
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.UserName
import kotlin.jvm.internal.Ref
import app.navigation.screens.AuthenticationScreen
import app.navigation.screens.QueryParam
import app.ui2.ContactType
import app.ui2.ScrollDirection
import v3.*
import com.dorreren.usermanagement.R
import androidx.compose.material3.SnackbarDuration

/**
 * Handles the account lookup result: a forced password change goes to the Google sign-in event,
 * zero or one matching account opens the authentication screen, several accounts call [onNoAccounts],
 * and an error message is shown as a snack bar.
 */
class SignInResultHandler(
    val passwordFlag: Ref.BooleanRef,
    val viewModel: LoginViewModel,
    val navigator: v3.r_2,
    val onNoAccounts: () -> Unit,
    val onError: (snackBarData: SnackBarData) -> Unit
) : Function5<Boolean?, String?, String?, java.util.ArrayList<UserName>?, String?, Unit> {

    /**
     * By usage, p1 is the user-exists flag, p2 the user status, p3 the migration state, p4 the
     * matching accounts and p5 an error message.
     */
    override fun invoke(p1: Boolean?,
        p2: String?,
        p3: String?,
        p4: java.util.ArrayList<com.dorreren.usermanagement.data.model.response.UserName>?,
        p5: String?
    ): Unit {
        // The comparison with p2 is exact and case-sensitive; any other status, including null,
        // takes the route-building path.
        val forceChangePasswordState = "FORCE_CHANGE_PASSWORD"
        // When p5 is present nothing else is read and passwordFlag keeps its old value.
        if (p5 == null) {
            // p1 must be non-null on every success path or this throws; it is stored before
            // branching.
            passwordFlag.element = p1!!
            if (p2 == forceChangePasswordState) {
                // Only a one-element list yields a user name; an empty list or, say, two accounts
                // gives null.
                val firstUserName: String? = if (p4 != null && p4.size == 1) p4[0].u else null
                // The handler gets the same navigator, view model, name and error callback, so the
                // next step reuses them.
                viewModel.onEvent(
                    uiEvent = SignInViaGoogle(
                        emailName = firstUserName,
                        onNavigate = VerificationResultHandler(navigator, viewModel, firstUserName, onError)
                    )
                )
            } else {
                // A null list throws NullPointerException here, before any route is built.
                p4!!
                if (p4.isEmpty()) {
                    val stateFlow = viewModel.uiStateFlow
                    // The country fields are filled only for PHONE input; for email input all
                    // three query parameters are null.
                    val countryName: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryName else null
                    val countryPhoneCode: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryPhoneCode else null
                    val countryShortCode: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryShortCode else null
                    val emailPhone = stateFlow.value.emailPhone
                    // Despite its name, this holds pinCode and goes into the "pinCode" parameter.
                    val emailPhone2 = stateFlow.value.pinCode
                    val isUserExist = p1
                    // Any ContactType other than PHONE is sent as "EMAIL".
                    val inputType2 = if (stateFlow.value.inputType == ContactType.PHONE) "PHONE" else "EMAIL"

                    // This route omits duplicateAccounts, isV and googleEmail, and takes
                    // migrationState from p3.
                    v3.r_2.s(
                        navigator,
                        AuthenticationScreen.createRoute(
                            QueryParam("countryName", countryName),
                            QueryParam("countryPhoneCode", countryPhoneCode),
                            QueryParam("countryShortCode", countryShortCode),
                            QueryParam("emailPhone", emailPhone),
                            QueryParam("pinCode", emailPhone2),
                            QueryParam("isUserExist", isUserExist),
                            QueryParam("userStatus", p2),
                            QueryParam("inputType", inputType2),
                            QueryParam("migrationState", p3),
                            QueryParam("maskUserName", false)
                        ),
                        null,
                        6
                    )

                } else if (p4.size == 1) {
                    // The single-account route reads the migration state from the account itself,
                    // so p3 is ignored here.
                    val googleEmail = p4[0].googleEmail
                    val userName = p4[0].u
                    val flag = p4[0].isV
                    val stateFlow = viewModel.uiStateFlow
                    val countryName: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryName else null
                    val countryPhoneCode: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryPhoneCode else null
                    val countryShortCode: String? = if (stateFlow.value.inputType == ContactType.PHONE) stateFlow.value.countryData?.countryShortCode else null
                    val emailPhone = stateFlow.value.emailPhone
                    val emailPhone2 = stateFlow.value.pinCode
                    val isUserExist = p1
                    val inputType2 = if (stateFlow.value.inputType == ContactType.PHONE) "PHONE" else "EMAIL"
                    val migrationState = p4[0].migration

                    v3.r_2.s(
                        navigator,
                        AuthenticationScreen.createRoute(
                            QueryParam("countryName", countryName),
                            QueryParam("countryPhoneCode", countryPhoneCode),
                            QueryParam("countryShortCode", countryShortCode),
                            QueryParam("emailPhone", emailPhone),
                            QueryParam("pinCode", emailPhone2),
                            QueryParam("isUserExist", isUserExist),
                            QueryParam("userStatus", p2),
                            QueryParam("inputType", inputType2),
                            QueryParam("duplicateAccounts", userName),
                            QueryParam("isV", flag),
                            QueryParam("migrationState", migrationState),
                            QueryParam("maskUserName", false),
                            QueryParam("googleEmail", googleEmail)
                        ),
                        null,
                        6
                    )

                } else {
                    // Reached only when the list has two or more entries, for example three.
                    onNoAccounts()
                }
            }
        } else {
            // p5 is shown verbatim at the top with short duration and the info icon, not full
            // screen.
            onError.invoke(
                SnackBarData(
                    message = p5,
                    direction = ScrollDirection.TOP,
                    duration = SnackbarDuration.Short,
                    icon = R.drawable.snackbar_info_icon,
                    isFullScreen = false
                )
            )
        }
    }
}
