package app.jobapply

import androidx.navigation.NavController

/** The controller's current back-stack entry, as the apply-success check (MarkAppliedLambda) reads it. */
internal fun NavController.currentEntry() = currentBackStackEntry
