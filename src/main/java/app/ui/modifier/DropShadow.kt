package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/** A shadow of the given elevation under the element (the enrol form's bottom bar). */
fun Modifier.dropShadow(elevation: Dp): Modifier = shadow(elevation)

/** The same shadow in dp, as the webinar form's bottom bar (ButtonSection) gives it. */
fun Modifier.bottomBarShadow(elevation: Int): Modifier = dropShadow(Dp(elevation.toFloat()))
