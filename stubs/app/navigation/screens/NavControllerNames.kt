// Adapter: navigation's NavController under the name the apply-success check (app.jobapply.MarkAppliedLambda) imports it by.
package app.navigation.screens

typealias NavController = androidx.navigation.NavController
