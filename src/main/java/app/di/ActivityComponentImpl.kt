// The activity component under the name MiscHelpers.createLoader casts to: app.FlagsHolder, whose
// component is the singleton component and whose scope is the activity-retained one.
package app.di

import app.AppComponent
import app.FlagsHolder
import app.ScopeComponent

typealias ActivityComponentImpl = FlagsHolder

val FlagsHolder.singletonComponent: AppComponent get() = component

val FlagsHolder.activityRetainedComponent: ScopeComponent get() = scope
