// Adapter for constraintlayout-compose's ConstraintSetForInlineDsl as the inline ConstraintLayout's helpers-changed
// callback (app.ui.ToggleBooleanLambda) names it: changed = knownDirty.
@file:JvmName("ChangeTrackerNames")

package app.state

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

typealias ChangeTracker = ConstraintSetForInlineDsl

var ConstraintSetForInlineDsl.changed: Boolean
    get() = knownDirty
    set(value) { knownDirty = value }
