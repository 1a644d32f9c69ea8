package app.navigation.screens

/** Navigation's NavController under the name the apply-success check (app.jobapply.MarkAppliedLambda) imports it by. */
typealias NavController = androidx.navigation.NavController
