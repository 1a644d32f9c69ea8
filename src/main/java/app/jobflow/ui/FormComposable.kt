/*
 * Acts as the content of a navigation destination: the variant fixed at construction picks one of
 * four screens, and invoke reads that screen's arguments from the back-stack entry and hands them,
 * with the NavHostController and the dispatch lambda, to the screen. The arguments are read again
 * on every invocation. A missing string argument becomes either an empty string or the text
 * "null", depending on the branch, so the receiving screens see both forms.
 */
package app.jobflow.ui

import androidx.savedstate.getBoolean
import androidx.savedstate.getString
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.showPermissionScreen
import app.auth.LoginScreens
import app.resume.landing.render
import app.screens.AccountScreen
import app.screens.ScreenHelpers
import app.ui.DispatchLambda
import app.ui4.OtpComposeScreens
import app.ui4.OtpVerificationScreen
import kotlin.jvm.functions.Function4

/**
 * args is the navigation controller, not an argument bundle. variant is matched against 0, 1 and
 * 2, and every other value, negative ones included, falls to the account screen.
 */
class FormComposable(
    @JvmField val args: NavHostController,
    @JvmField val dispatch: DispatchLambda, @JvmField val variant: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * The AnimatedContentScope and the trailing Int are never read. composer is forced with !! in
     * variants 0 and 1 and in the default branch, so a null composer throws NullPointerException
     * there, while variant 2 passes it on unchecked.
     */
    override fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        unused: Int
    ) {
        when (variant) {
            0 -> {

                // The permission screen gets only the controller and dispatch; nothing is read
                // from the entry.
                render(composer!!) { showPermissionScreen(args, dispatch) }

            }

            1 -> {
                // The safe call with an elvis default covers a null arguments bundle. Strings fall
                // back to empty text and booleans to false.
                val countryName = it.arguments?.getString("countryName") ?: ""
                val countryPhoneCode = it.arguments?.getString("countryPhoneCode") ?: ""
                val countryShortCode = it.arguments?.getString("countryShortCode") ?: ""
                val pinCode = it.arguments?.getString("pinCode") ?: ""
                val emailPhone = it.arguments?.getString("emailPhone") ?: ""
                val isUserExist = it.arguments?.getBoolean("isUserExist") ?: false
                val userStatus = it.arguments?.getString("userStatus") ?: ""
                val inputType = it.arguments?.getString("inputType") ?: ""
                // Unlike its neighbours, duplicateAccounts falls back to the text "null" rather
                // than an empty string, which matches what toString yields in variant 2.
                val duplicateAccounts = it.arguments?.getString("duplicateAccounts") ?: "null"
                val isV = it.arguments?.getBoolean("isV", false) ?: false
                val migrationState = it.arguments?.getString("migrationState") ?: ""
                val maskUserName = it.arguments?.getBoolean("maskUserName", false) ?: false
                val googleEmail = it.arguments?.getString("googleEmail") ?: ""

                // By position: LoginScreen names its first three otherwise, but builds the
                // CountryData (short code, phone code, name) from them in this order.
                render(composer!!) { LoginScreens.LoginScreen(
                    args,
                    countryName,
                    countryPhoneCode,
                    countryShortCode,
                    pinCode,
                    emailPhone,
                    isUserExist,
                    userStatus,
                    inputType,
                    duplicateAccounts,
                    isV,
                    migrationState,
                    maskUserName,
                    googleEmail,
                    { dispatch(it) }

                ) }
            }

            2 -> {
                // toString on a possibly null result turns any missing value into the text "null".
                // An absent password therefore reaches the screen as "null", not as null or an
                // empty string.
                val otpVerificationType = it.arguments?.getString("otpVerificationType").toString()
                val countryName = it.arguments?.getString("countryName").toString()
                val countryPhoneCode = it.arguments?.getString("countryPhoneCode").toString()
                val countryShortCode = it.arguments?.getString("countryShortCode").toString()
                val emailPhone = it.arguments?.getString("emailPhone").toString()
                val password = it.arguments?.getString("password").toString()
                val destination = it.arguments?.getString("destination").toString()
                val secondaryDetails = it.arguments?.getString("secondaryDetails").toString()
                // Unlike the other branches, the OTP screen is called directly with the composer
                // and a fixed int rather than through render.
                OtpComposeScreens.OtpVerificationScreen(
                    otpVerificationType,
                    args,
                    countryName,
                    countryPhoneCode,
                    countryShortCode,
                    emailPhone,
                    password,
                    destination,
                    secondaryDetails,
                    dispatch,
                    composer, 64
                )
            }

            else -> {

                // The default branch reads six strings, each falling back to an empty string,
                // under the same country and contact key names that variants 1 and 2 use.
                val countryName = it.arguments?.getString("countryName") ?: ""
                val countryPhoneCode = it.arguments?.getString("countryPhoneCode") ?: ""
                val countryShortCode = it.arguments?.getString("countryShortCode") ?: ""
                val emailPhone = it.arguments?.getString("emailPhone") ?: ""
                val secondaryDetails = it.arguments?.getString("secondaryDetails") ?: ""
                val otpCode = it.arguments?.getString("otpCode") ?: ""
                ScreenHelpers.AccountScreen(
                    args,
                    countryName,
                    countryPhoneCode,
                    countryShortCode,
                    emailPhone,
                    secondaryDetails,
                    otpCode,
                    dispatch,
                    composer!!, 8
                )
            }
        }
    }

}
