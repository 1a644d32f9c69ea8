// Adapter for androidx.compose.ui.layout.Placeable.PlacementScope (R8 name I0.b0_2): the type. PlacementScope has
// no companion, so R8's static-style place calls (`I0.b0_2.f(scope, placeable, x, y)`) cannot be named through it:
// those lines call scope's placeRelative / place / placeRelativeWithLayer.
package I0

typealias b0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
