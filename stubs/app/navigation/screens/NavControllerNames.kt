// Adapter: navigation's NavController under the name the apply-success check (app.jobapply.MarkAppliedLambda) imports it by,
// and its navigate(route) under the name the interview permissions' result (app.jobapply.TellUsMoreLambda kind 2) calls.
package app.navigation.screens

typealias NavController = androidx.navigation.NavController

fun NavController.navigateTo(route: String) = navigate(route)
