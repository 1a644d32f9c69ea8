package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.CustomTypography

/*
 * The shared widgets the screens call by these names (app.components and, through forwarders,
 * components, buttons, loader ...).
 */

/**
 * The app's filled primary button: brand colour, tagged for tests, full width when asked. While
 * loading (or showing progress) it shows a small spinner and takes no clicks; an inactive or
 * disabled button takes no clicks either.
 */
@Composable
fun PrimaryButton(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = false,
    isFullWidth: Boolean = false,
    isLoading: Boolean = false,
    isActive: Boolean = true,
    showProgress: Boolean = false,
    onClick: () -> Unit,
) {
    val busy = isLoading || showProgress
    Button(
        onClick = onClick,
        modifier = (if (fillMaxWidth || isFullWidth) modifier.fillMaxWidth() else modifier).testTag(testTag),
        enabled = enabled && isActive && !busy,
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primary, contentColor = Color.White),
    ) {
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = CustomTypography.current.openSans16sp)
        }
    }
}

/**
 * The primary button under the name and arguments the home job card (and the profile form) call:
 * it takes clicks while enabled and not loading, and shows the spinner while loading. The job card
 * passes false for isButtonEnabled and still opens its page, so that flag does not gate clicks.
 */
@Composable
fun StatusButton(label: String, enabled: Boolean, isLoading: Boolean, isButtonEnabled: Boolean, onClick: () -> Any?) =
    PrimaryButton(text = label, testTag = label, enabled = enabled, showProgress = isLoading, onClick = { onClick() })

/** A spinner centred in the space it is given (the screens' loading state). */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = ColorPalette.primary) {
    Box(modifier = modifier.fillMaxSize().testTag("loader"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
