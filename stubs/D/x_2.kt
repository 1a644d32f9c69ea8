// Adapter for androidx.compose.foundation.layout.BoxWithConstraintsScope (R8 name D.x_2): b, the packed constraints
// (the Long that f1.a_2's getters take).
package D

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias x_2 = BoxWithConstraintsScope

val BoxWithConstraintsScope.b: Long get() = adapt.Jvm.callOn(constraints, "unbox-impl") as Long
