/*
 * The registration failure destination; createRoute puts any arguments after a "?".
 */
package app.navigation.screens

object RegistrationFailureScreen : Screen("registration_failure_screen")
