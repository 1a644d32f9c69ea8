/*
 * The authentication destination; createRoute with no arguments returns its base route unchanged.
 */
package app.navigation.screens

object AuthenticationScreen : Screen("authentication_screen")
