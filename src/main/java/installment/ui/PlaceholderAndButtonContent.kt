/*
 * Supplies ready-made composable lambdas: a shimmering skeleton item for a lazy list and two
 * button-content rows. The skeleton draws plain light-gray boxes inside one Column that carries
 * the shimmer modifier, so one shimmer effect covers every placeholder at once. Both button
 * lambdas share one layout, a semibold label and a red forward arrow, and differ only in the
 * string they show.
 */
package installment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import colors.LightGray
import colors.Red
import com.valentinilk.shimmer.shimmer
import theme.appDimensions
import theme.appTypography
import com.dorreren.usermanagement.R

// Shimmering placeholder shown while the list is loading: six rows of an image box and three text lines.
val itemContent: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.shimmer()) {
        // The row count is fixed and does not depend on how many real items later load.
        repeat(6) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(appDimensions().paddingLarge),
                modifier = Modifier.padding(bottom = appDimensions().paddingLarge)
            ) {
                // Fills the image slot with a square of the imageSize dimension.
                Box(Modifier.size(appDimensions().imageSize).background(LightGray))
                // weight(1f) gives the text column all the width left after the image box and the
                // large spacing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(appDimensions().paddingMedium),
                    modifier = Modifier.weight(1f).fillMaxWidth()
                ) {
                    // The first bar is full width at the large padding height; the two bars below
                    // are 70% wide and use the shorter medium height.
                    Box(
                        Modifier.fillMaxWidth().height(appDimensions().paddingLarge).background(LightGray)
                    )
                    Box(
                        Modifier.fillMaxWidth(0.7f).height(appDimensions().paddingMedium).background(LightGray)
                    )
                    Box(
                        Modifier.fillMaxWidth(0.7f).height(appDimensions().paddingMedium).background(LightGray)
                    )
                }
            }
        }
    }
}

/**
 * The label is resolved from a raw numeric resource ID rather than an R.string name. The arrow is
 * tinted red, unlike the pay-now button's untinted icon.
 */
val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132017934),
        fontWeight = FontWeight.SemiBold,
        style = appTypography().buttonLabel
    )
    Icon(
        modifier = Modifier.padding(start = appDimensions().paddingSmall),
        imageVector = ImageVector.vectorResource(R.drawable.forward_icon),
        contentDescription = "Forward Icon",
        tint = Red
    )
}

/**
 * Same layout as buttonContent, with a different raw resource ID for the label.
 */
val fallbackButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132018173),
        fontWeight = FontWeight.SemiBold,
        style = appTypography().buttonLabel
    )
    Icon(
        modifier = Modifier.padding(start = appDimensions().paddingSmall),
        imageVector = ImageVector.vectorResource(R.drawable.forward_icon),
        contentDescription = "Forward Icon",
        tint = Red
    )
}
