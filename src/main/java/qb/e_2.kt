package qb

/** R8's name for the merged semantics block by kind (ScreenHelpers.DisplayStatsPager: kind 0, "btnNext"): SemanticsLambda. */
typealias e_2 = app.onboarding.SemanticsLambda
