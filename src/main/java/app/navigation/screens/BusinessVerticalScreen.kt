/*
 * The business-vertical destination; only its base route is declared here.
 */
package app.navigation.screens

object BusinessVerticalScreen : Screen("business_vertical_screen")
