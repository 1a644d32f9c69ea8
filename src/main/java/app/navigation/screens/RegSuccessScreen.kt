/*
 * The registration success destination, also held as ScreenObjects.f for code that reads that
 * field.
 */
package app.navigation.screens

object RegSuccessScreen : Screen("reg_success_screen")
