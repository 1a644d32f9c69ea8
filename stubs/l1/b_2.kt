// Adapter for l1.b_2 = constraintlayout-compose's ConstrainScope (stand-in: stubs/androidx/constraintlayout/compose):
// R8's field names for its parent and anchorables, and for the parent reference's anchors.
@file:JvmName("ConstrainScopeShortNames")

package l1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias b_2 = ConstrainScope

val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: ConstrainScope.VerticalAnchorable get() = start
val ConstrainScope.f: ConstrainScope.VerticalAnchorable get() = end
val ConstrainScope.g: ConstrainScope.HorizontalAnchorable get() = top
val ConstrainScope.e: ConstrainScope.HorizontalAnchorable get() = bottom

val ConstrainedLayoutReference.c get() = start
val ConstrainedLayoutReference.e get() = end
val ConstrainedLayoutReference.f get() = top
val ConstrainedLayoutReference.d get() = bottom

/** `c(dimension)`: ConstrainScope's width setter. */
fun ConstrainScope.c(dimension: androidx.constraintlayout.compose.Dimension) { width = dimension }
