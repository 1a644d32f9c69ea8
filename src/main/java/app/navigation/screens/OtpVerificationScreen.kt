/*
 * The OTP verification destination, also held as Routes.otpVerification; buildRoute passes its
 * arguments on to createRoute.
 */
package app.navigation.screens

object OtpVerificationScreen : Screen("otp_verificaion_screen") {
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
}
