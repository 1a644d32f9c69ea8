/*
 * Draws an expand/collapse control made of a link-styled text and a down-arrow icon. Each
 * composition writes the target angle into rotation: 180 when expandedState is true, 0 otherwise.
 * The icon itself turns by animatedRotation, so the caller must link these two states. type 0
 * centres a label that switches between "view less" and "view more". Any other type spreads a
 * fixed label and the arrow to opposite ends. expandedState is only read here, never toggled.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ArrowTint
import app.theme.appDimensions
import app.theme.appTypography
import com.dorreren.usermanagement.R

internal class ExpandArrowIcon(
    val expandedState: MutableState<Boolean>,
    val rotation: MutableFloatState,
    val animatedRotation: State<Float>,
    val type: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (type) {
            0 -> {
                // The state write happens during composition, and the arrow flips upward when the
                // row is expanded.
                rotation.floatValue = if (expandedState.value) 180.0f else 0.0f
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text and the icon's content description use the same string, so screen
                    // readers hear what is shown.
                    Text(
                        text = if (expandedState.value) stringResource(R.string.home_view_less) else stringResource(R.string.home_view_more),
                        modifier = Modifier.padding(appDimensions().spacingSmall, appDimensions().spacingSmall),
                        style = appTypography().linkText
                    )
                    Icon(
                        painterResource(R.drawable.ic_down_arrow),
                        if (expandedState.value) stringResource(R.string.home_view_less) else stringResource(R.string.home_view_more),
                        Modifier
                            .padding(appDimensions().spacingSmall, appDimensions().spacingSmall)
                            .rotate(animatedRotation.value),
                        ArrowTint
                    )
                }
            }
            else -> {
                // Uses the same angle rule as type 0, so the arrow behaves the same in both
                // layouts.
                rotation.floatValue = if (expandedState.value) 180.0f else 0.0f
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This label does not change with expandedState, and the icon description
                    // below uses the same text.
                    Text(
                        text = stringResource(2132017614),
                        modifier = Modifier.padding(appDimensions().spacingSmall, appDimensions().spacingSmall),
                        style = appTypography().linkText
                    )
                    Icon(
                        painterResource(R.drawable.ic_down_arrow),
                        stringResource(2132017614),
                        Modifier
                            .padding(appDimensions().spacingSmall, appDimensions().spacingSmall)
                            .rotate(animatedRotation.value),
                        ArrowTint
                    )
                }
            }
        }
    }
}
