package app.navigation.screens

object OtpVerificationScreen : Screen("otp_verificaion_screen")
