package app.ui

/** The merged semantics lambda (kind-selected test tags) under the package AppEventsUtil names. */
typealias SemanticsLambda = app.onboarding.SemanticsLambda
