/*
 * Draws a counselling banner card: a two-colour top stripe, a row with the banner image beside the
 * title and tag, and a full-width action button. All content comes from
 * counsellingResponse.attributes. A missing title or tag is simply not drawn, and a missing image
 * URL falls back to an empty model string. Spacing, padding and button height are read from
 * SdkUtils.getAdaptiveLayoutSpec() on each composition. Clicks are delegated to a SwitchingAction
 * built from the card's context, view model, response, navigator, screen name and snack bar
 * callback, so navigation and error reporting happen there rather than in the card.
 */
package counselling

import com.dorreren.usermanagement.R
import app.auth.SemanticsActionLambda
import app.auth.SwitchingAction
import app.events.SdkUtils
import app.theme.ColorPalette
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingResponse

/**
 * Card content called as a ColumnScope composable (`card(this)` inside a Card's content); a
 * composable function type can be no supertype, so it keeps only the operator invoke.
 */
class CounsellingBannerCard(
    private val counsellingResponse: CounsellingResponse,
    private val context: Context,
    private val viewModel: CounsellingCategoryViewModel,
    private val navigator: NavController,
    private val screenName: String,
    private val onAction: ((SnackBarData) -> Unit),
)
{

    @Composable
    operator fun invoke(cardScope: ColumnScope)
    {
        Column {
            // Both dividers have weight 1f, so the stripe is split into equal halves, error colour
            // on the left and tertiary on the right, each 3dp thick.
            Row(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.colorError)

                HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.colorTertiary)
            }

            // Padding is applied on top, start and end only; the button's own padding below
            // supplies the gap under this row.
            Row(modifier = Modifier.fillMaxWidth().padding(top = SdkUtils.getAdaptiveLayoutSpec().contentPadding, start = SdkUtils.getAdaptiveLayoutSpec().contentPadding, end = SdkUtils.getAdaptiveLayoutSpec().contentPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The image is 105dp wide, and an aspect ratio of 1.5 makes it 70dp tall. The
                // background comes before clip, so the white fill keeps square corners while the
                // image content is rounded to 3dp. The same drawable serves as both placeholder
                // and error image.
                AsyncImage(model = counsellingResponse.attributes.bannerImage?.data?.attributes?.url?:"", contentDescription = "logo", modifier = Modifier.width(105.dp).aspectRatio(1.5f).background(color = ColorPalette.colorWhite).clip(RoundedCornerShape(3.dp)), placeholder = painterResource(id = R.drawable.profile_ic), error = painterResource(id = R.drawable.profile_ic), contentScale = ContentScale.Crop)
                Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().imageSpacing))
                Column {
                    counsellingResponse.attributes.sfTitle?.let {
                        Text(
                            text = it,
                            color = ColorPalette.colorSurfaceDim,
                            fontWeight = FontWeight.SemiBold,
                            style = SdkUtils.getLocalThemeColors().titleStyle
                        )
                    }
                    // This spacer is drawn even when the title is null, so the tag keeps its
                    // offset.
                    Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().textSpacing))
                    counsellingResponse.attributes.bannerTag?.let {
                        Text(
                            text = it,
                            color = ColorPalette.colorOnSecondary,
                            style = SdkUtils.getLocalThemeColors().captionStyle
                        )
                    }

                }
            }
            // Modifier order matters here: padding comes first, so fillMaxWidth fills the width
            // left after contentPadding on both sides. The height is fixed from the layout spec
            // rather than wrapping the text.
            Button(
                onClick = SwitchingAction(context, viewModel, counsellingResponse, navigator, screenName, onAction, 1),
                modifier = Modifier.padding(SdkUtils.getAdaptiveLayoutSpec().contentPadding, SdkUtils.getAdaptiveLayoutSpec().contentPadding).height(SdkUtils.getAdaptiveLayoutSpec().buttonHeight).fillMaxWidth().semantics(mergeDescendants = false, properties = SemanticsActionLambda(3) as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.colorTertiary, contentColor = ColorPalette.colorOnTertiary),
                contentPadding = PaddingValues(horizontal = SdkUtils.getAdaptiveLayoutSpec().buttonPaddingHorizontal, vertical = SdkUtils.getAdaptiveLayoutSpec().buttonPaddingVertical)
            ) {
                // The label is a fixed string resource, independent of the response data.
                Text(text = stringResource(id = R.string.review_now))
            }
        }
    }
}
