/*
 * Renders one of three pieces of UI, chosen by an integer kind, from four untyped slots that are
 * cast back to their expected types on every call. Kind 0 places an app-bar title inside a row.
 * Kind 1 builds the course detail screen in a constraint layout from the view model's UI state
 * flow. Any other kind fades content in or out with a transition. The slots carry no type checks,
 * so callers must pass exactly the types each branch casts to, or composition fails with a
 * ClassCastException. The screen branch reads the flow through collectAsState, so each new UI
 * state recomposes the fields shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coursedetail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.coursedetail2.CourseDetailViewModel
import app.ratingbar.RatingBar
import app.helpers.formatNumber
import app.theme.AppTheme
import app.theme.ColorPalette
import coil.compose.AsyncImage
import java.util.Locale
import composable.ComposableLambda
import com.dorreren.usermanagement.R

/**
 * The meaning of each slot depends on kind. For kind 0 they are a row scope, navigation icon,
 * actions and title. For kind 1 the first two are a mutable state and a constraint layout scope,
 * and the fourth is the view model. Otherwise they are a transition, a float animation spec, a
 * target state and a content lambda.
 */
class CourseDetailContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) {
    /**
     * Always produces a kind 0 instance paired with RowScopeInstance, so the title box can call
     * Modifier.weight without an enclosing row receiver.
     */
    constructor(
        navigationIcon: (@Composable () -> Unit)?,
        actions: (@Composable () -> Unit)?,
        title: @Composable () -> Unit,
    ) : this(RowScopeInstance, navigationIcon, actions, title, 0)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched explicitly; every other value, negative ones included, takes
        // the fade branch.
        when (kind) {
            0 -> {
                val rowScope = first as RowScope
                // The title takes all remaining row width. It gets the title inset on the start
                // side only when a navigation icon is present, and on the end side only when
                // actions are present. For example, with actions but no icon the padding is 0.dp
                // at the start and the inset at the end.
                Box(
                    modifier = with(rowScope) { Modifier.weight(1f, fill = true) }.padding(
                        start = if (second != null) AppBarSpacing.titleInset else 0.dp,
                        end = if (third != null) AppBarSpacing.titleInset else 0.dp,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    (fourth as @Composable () -> Unit)()
                }
            }
            1 -> {
                (first as MutableState<Unit>).value = Unit
                val scope = second as ConstraintLayoutScope
                // Resetting the scope before createRefs lets each recomposition hand out
                // references from a cleared scope instead of adding to the previous set.
                scope.reset()
                with(scope) {
                    val (imageRef, contentRef) = createRefs()
                    val viewModel = fourth as CourseDetailViewModel
                    // The banner fills the width as a square, cropped image pinned to the parent's
                    // top. The same placeholder drawable stands in both while loading and on
                    // error.
                    AsyncImage(
                        model = viewModel.uiStateFlow.collectAsState().value.courseDetails?.bannerImage,
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(imageRef) { top.linkTo(parent.top) }
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        placeholder = painterResource(R.drawable.placeholder_icon),
                        error = painterResource(R.drawable.placeholder_icon),
                        contentScale = ContentScale.Crop,
                    )
                    // The column is constrained below the image and clipped to 30.dp rounded top
                    // corners before the white background is drawn, so the background follows the
                    // rounded shape.
                    Column(
                        modifier = Modifier
                            .constrainAs(contentRef) { top.linkTo(imageRef.bottom) }
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                            .background(Color.White, RectangleShape)
                            .padding(
                                top = AppTheme.dimens.paddingMedium,
                                start = AppTheme.dimens.paddingLarge,
                                end = AppTheme.dimens.paddingLarge,
                                bottom = AppTheme.dimens.paddingBottom,
                            )
                    ) {
                        // Details are shown only once loading has finished without an error
                        val showDetails = !viewModel.uiStateFlow.collectAsState().value.isLoading &&
                            viewModel.uiStateFlow.collectAsState().value.error == null
                        // While loading, or once an error is set, the column keeps its padding and
                        // shape but renders nothing inside.
                        if (showDetails) {
                            // The local wishlist flag is remembered across recompositions. It
                            // starts from the flow's current value, and is false when details or
                            // the flag are absent.
                            var isWishlisted by remember {
                                mutableStateOf(viewModel.uiStateFlow.value.courseDetails?.isWishlisted?.value ?: false)
                            }
                            // The effect restarts whenever the collected wishlist value changes
                            // and copies the latest flow value into the local flag. Clicking only
                            // calls toggleWishlist, so the button's look changes only after the
                            // view model publishes a new flag.
                            LaunchedEffect(viewModel.uiStateFlow.collectAsState().value.courseDetails?.isWishlisted?.value) {
                                isWishlisted = viewModel.uiStateFlow.value.courseDetails?.isWishlisted?.value ?: false
                            }
                            // The first row gives the self-paced label all width left over after
                            // the icon, spacer and button. The label is cut to one ellipsized
                            // line.
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Image(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_self_paced),
                                    contentDescription = stringResource(R.string.label_self_paced),
                                    modifier = Modifier.size(AppTheme.dimens.iconSize).padding(AppTheme.dimens.iconPadding),
                                )
                                Spacer(modifier = Modifier.width(AppTheme.dimens.spaceSmall))
                                Text(
                                    text = stringResource(R.string.label_self_paced),
                                    style = AppTheme.typography.caption,
                                    color = ColorPalette.labelColor,
                                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // When wishlisted, the button is a blue circle with no inner
                                // padding and a filled heart. Otherwise it is a muted circle with
                                // extra-small padding and an outlined heart.
                                IconButton(
                                    onClick = { viewModel.toggleWishlist() },
                                    modifier = Modifier
                                        .size(AppTheme.dimens.buttonSize)
                                        .background(if (isWishlisted) Color.Blue else ColorPalette.mutedColor, CircleShape)
                                        .padding(if (isWishlisted) 0.dp else AppTheme.dimens.paddingExtraSmall)
                                        .align(Alignment.CenterVertically)
                                        .semantics { role = Role.Button },
                                ) {
                                    Icon(
                                        imageVector = if (isWishlisted) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                        contentDescription = null,
                                    )
                                }
                            }
                            // The second row lets the title-and-price column take whatever width
                            // the fixed spacer and rating bar leave.
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Column(modifier = Modifier.weight(1f, fill = true)) {
                                    // The title shows up to three lines before ellipsizing, and an
                                    // empty string when details are missing.
                                    Text(
                                        text = viewModel.uiStateFlow.collectAsState().value.courseDetails?.title ?: "",
                                        color = Color.DarkGray,
                                        fontWeight = FontWeight.Light,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 3,
                                        style = AppTheme.typography.title,
                                    )
                                    Spacer(modifier = Modifier.height(AppTheme.dimens.spaceSmall))
                                    Row {
                                        val discountedFees = viewModel.uiStateFlow.collectAsState().value.courseDetails?.discountedFees
                                        // A positive discounted fee becomes the rupee symbol
                                        // followed by the formatNumber output of its decimal
                                        // string. For example, 1499 is formatted from "1499". Zero
                                        // or a negative fee shows the free-course label
                                        // upper-cased with Locale.ROOT, which keeps the result
                                        // independent of the device locale. A null fee leaves
                                        // priceText null, which is displayed as three dashes.
                                        val priceText = discountedFees?.let { fees ->
                                            if (fees > 0) {
                                                stringResource(R.string.rupee_symbol) + fees.toString().formatNumber()
                                            } else {
                                                stringResource(R.string.label_free_course).uppercase(Locale.ROOT)
                                            }
                                        }
                                        Text(
                                            text = priceText ?: "---",
                                            color = ColorPalette.colorError,
                                            fontWeight = FontWeight.ExtraLight,
                                            style = AppTheme.typography.title,
                                        )
                                        Spacer(modifier = Modifier.width(AppTheme.dimens.spaceSmall))
                                        // The original fee is struck through when a different, non-zero discounted fee exists
                                        if (viewModel.uiStateFlow.collectAsState().value.courseDetails?.discountedFees != null &&
                                            viewModel.uiStateFlow.collectAsState().value.courseDetails?.discountedFees != 0 &&
                                            viewModel.uiStateFlow.collectAsState().value.courseDetails?.fees?.toInt() !=
                                            viewModel.uiStateFlow.collectAsState().value.courseDetails?.discountedFees
                                        ) {
                                            // Example: fees 1500 with a discounted fee of 999
                                            // passes all three checks, so the struck-through 1500
                                            // appears next to 999. Fees 999 with a discount of 999
                                            // fails the toInt comparison, so only the discounted
                                            // price is shown.
                                            Text(
                                                text = stringResource(R.string.rupee_symbol) +
                                                    viewModel.uiStateFlow.collectAsState().value.courseDetails?.fees?.formatNumber(),
                                                color = ColorPalette.mutedColor,
                                                fontWeight = FontWeight.ExtraLight,
                                                style = AppTheme.typography.title.merge(
                                                    TextStyle(textDecoration = TextDecoration.LineThrough)
                                                ),
                                            )
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.width(AppTheme.dimens.paddingLarge))
                                // The rating falls back to 0f when details are missing. The two
                                // following arguments are passed as literal 0f on every call.
                                RatingBar(
                                    viewModel.uiStateFlow.collectAsState().value.courseDetails?.rating ?: 0f,
                                    0f,
                                    0f,
                                    AppTheme.typography.caption,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Each target state of the transition maps to an alpha of 1f when it equals the
                // third slot and 0f otherwise. Every change uses the supplied spec, so the content
                // fades in as the transition reaches that state and fades out as it leaves.
                val transition = first as Transition<Any?>
                val animationSpec = second as FiniteAnimationSpec<Float>
                val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                    if (it == third) 1f else 0f
                }
                // Reading alpha inside the graphicsLayer block applies the animated value at the
                // layer rather than in this composition scope. The content lambda receives the
                // third slot as its state argument, together with the current composer.
                Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
                    (fourth as ComposableLambda).invoke(third, currentComposer, 0)
                }
            }
        }
    }
}
