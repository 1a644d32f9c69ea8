/*
 * The reset password destination; with no arguments createRoute returns "reset_password_screen".
 */
package app.navigation.screens

object ResetPasswordScreen : Screen("reset_password_screen")
