/*
 * Draws a counselling booking screen as a class whose invoke is a composable. It reads the view
 * model's UI state flow. While that state reports loading, it shows two shimmering grey
 * placeholder blocks. Otherwise it shows a bordered card with an icon, a duration label, a second
 * label, a price-coloured text and a button, with web content driven by the given WebContentState
 * below the card. The button passes the CoroutineScope and SheetState straight to
 * viewModel.onBookSessionClick. The button is enabled only when source is exactly "BOOKING".
 */
package counselling

import androidx.compose.ui.layout.ContentScale
import W.v3_2
import androidx.compose.material3.SheetState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.ColorPalette
import com.dorreren.usermanagement.R
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import theme.AppTypography
import counselling.ScreenContent
import webview.WebContent
import webview.WebContentClient
import webview.WebContentState

/**
 * None of the constructor values are changed here. onBookClick and navigation go only to
 * onBookSessionClick. sheetState goes only to WebContent. source serves as both the button label
 * and its enable check.
 */
class CounsellingProductContent(
    private val viewModel: CounsellingBookingViewModel,
    private val sheetState: WebContentState,
    private val source: String,
    private val onBookClick: CoroutineScope,
    private val navigation: SheetState
) {

    /**
     * The padding passed in is applied inside the outer box, so both branches are laid out within
     * it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background comes before padding, so the transparent fill covers the padded margin
        // too. fillMaxSize then takes the space left inside the padding.
        val screenModifier = Modifier
            .background(ColorPalette.colorTransparent, RectangleShape)
            .padding(paddingValues)
            .fillMaxSize()

        Box(
            modifier = screenModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // collectAsState subscribes to the flow, so a change in loading recomposes this and
            // swaps branches. The web content is not composed at all while loading is true.
            if (viewModel.uiStateFlow.collectAsState().value.loading) {
                // Shimmering placeholders while the product is loading
                Column(
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .shimmer()
                        .padding(ScreenContent().contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both placeholders sit in one column with shimmer applied to it, so they
                    // animate together. The first block is 100dp high.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .background(ColorPalette.colorSurfaceDim, RectangleShape)
                    )

                    // The gap between the placeholders uses the same vertical spacing that the
                    // loaded card uses as its vertical padding.
                    Spacer(modifier = Modifier.height(ScreenContent().verticalSpacing))

                    // The second placeholder is 250dp high, the larger of the two blocks.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(ColorPalette.colorSurfaceDim, RectangleShape)
                    )
                }
            } else {
                // The column has no size modifier, so its width follows its widest child. Children
                // are centred horizontally.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding comes before clip, background and border, so the card is inset from
                    // the edges. All three share the 6dp rounded shape, which keeps the fill and
                    // the outline on the same corners.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = ScreenContent().horizontalPadding,
                                vertical = ScreenContent().verticalSpacing
                            )
                            .clip(RoundedCornerShape(6.dp))
                            .background(ColorPalette.colorCardBackground, RoundedCornerShape(6.dp))
                            .border(1.dp, SolidColor(ColorPalette.colorBorder), RoundedCornerShape(6.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is sized to iconSize and then clipped to a circle. FillBounds
                        // stretches the drawable to that size whatever its own aspect ratio.
                        Image(
                            painter = painterResource(R.drawable.ic_crosssells),
                            contentDescription = "Category Icon",
                            modifier = Modifier
                                .padding(
                                    start = ScreenContent().horizontalPadding,
                                    top = ScreenContent().smallPadding,
                                    end = ScreenContent().smallPadding,
                                    bottom = ScreenContent().smallPadding
                                )
                                .size(ScreenContent().iconSize)
                                .clip(CircleShape),
                            contentScale = ContentScale.FillBounds
                        )

                        // Duration, dot and networking label stay grouped in this inner row. That
                        // keeps them together rather than spread out by the row that follows.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When freeCounselling is null, the elvis operator supplies 0. For
                            // example, before a product arrives, the format string receives 0 as
                            // its argument.
                            Text(
                                text = stringResource(
                                    R.string.session_duration,
                                    viewModel.uiStateFlow.collectAsState().value.freeCounselling?.duration ?: 0
                                ),
                                modifier = Modifier.padding(end = ScreenContent().smallPadding),
                                color = ColorPalette.colorText,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = AppTypography().caption
                            )

                            // Small dot separating the two labels
                            Box(
                                modifier = Modifier
                                    .size(width = 3.dp, height = 3.dp)
                                    .background(ColorPalette.colorDot, RectangleShape)
                            )

                            // The start padding here mirrors the end padding on the duration text,
                            // so the 3dp dot has equal space on both sides.
                            Text(
                                text = stringResource(R.string.networking_break),
                                modifier = Modifier.padding(start = ScreenContent().smallPadding),
                                color = ColorPalette.colorText,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = AppTypography().caption
                            )
                        }

                        // In a Row, fillMaxWidth on an unweighted child takes the width still free
                        // after the icon and labels. SpaceEvenly then spreads the text and the
                        // button across that space.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The resolved what_to_expect string and the literal "0" go through
                            // v3_2.k, and its result is shown with the price colour.
                            Text(
                                text = v3_2.k(stringResource(R.string.what_to_expect), "0"),
                                modifier = Modifier.padding(start = ScreenContent().smallPadding),
                                color = ColorPalette.colorPrice,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = AppTypography().body.copy(fontWeight = FontWeight.SemiBold)
                            )

                            // The comparison is exact and case-sensitive, so a source such as
                            // "booking" leaves the button disabled.
                            val isVisible = source == "BOOKING"

                            // Clicks reach onBookSessionClick only while enabled is true. The
                            // button's width comes from contentPadding, and its height from
                            // buttonHeight.
                            IconButton(
                                onClick = { viewModel.onBookSessionClick(onBookClick, navigation) },
                                modifier = Modifier
                                    .padding(
                                        start = ScreenContent().buttonHorizontalPadding,
                                        end = ScreenContent().buttonHorizontalPadding
                                    )
                                    .width(ScreenContent().contentPadding)
                                    .height(ScreenContent().buttonHeight),
                                enabled = isVisible
                            ) {
                                // The label is the raw source value, so an enabled button always
                                // reads BOOKING.
                                Text(text = source)
                            }
                        }
                    }

                    // This sits after the card in the column, and fillMaxSize lets it take the
                    // remaining height. A new WebContentClient is constructed each time this
                    // branch composes.
                    WebContent(
                        state = sheetState,
                        modifier = Modifier.fillMaxSize(),
                        client = WebContentClient()
                    )
                }
            }
        }
    }
}
