/*
 * Draws a small square filled with the current value of colorState, with a white check icon that
 * slides in from the left and widens when visible turns true, and fades out when it turns false.
 * The square is 28 dp for SizeMode.Default and 20 dp otherwise. The slide starts one full square
 * width to the left, so the icon enters from outside the square.
 */
package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Reading colorState.value here, during composition, recomposes the square whenever the color
 * state changes.
 */
@Composable
fun ColumnScope.AnimatedCardContent(size: SizeMode,
                                    colorState : State<Color>,
                                    visible: Boolean,
                                    density: Density
) {

    // Padding comes after background, so the color fills the whole square and the icon sits 2 dp
    // inside each edge, in a 24 dp or 16 dp area.
    Box(
        modifier = Modifier
            .size(if (size == SizeMode.Default) 28.dp else 20.dp)
            .background(colorState.value)
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // Qualified so the ColumnScope overload is not picked inside the Box
        androidx.compose.animation.AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = 200),
                initialOffsetX = remember(density, size) {
                    { _: Int ->
                        with(density) { -(if (size == SizeMode.Default) 28.dp else 20.dp).roundToPx() }
                    }
                }
            ) + expandHorizontally(
                animationSpec = tween(durationMillis = 200),
                expandFrom = Alignment.Start
            ),
            exit = fadeOut(),
        ) {
            // The tint stays white whatever color fills the square.
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = Color.White)
        }
    }

}
