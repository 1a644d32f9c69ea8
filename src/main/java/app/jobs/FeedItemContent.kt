/*
 * Holds ready-made composable lambdas that callers pass to lazy-list item slots or tab slots, so
 * each screen reuses one instance instead of building its own. Most are LazyItemScope extensions
 * that draw a header, a centered loading indicator, an empty-state message, shimmer placeholders
 * or a delegated section. The two tab labels are ColumnScope extensions. The object's properties
 * initialize top to bottom on first access. The closing block republishes the same lambda
 * instances under other names as @JvmField, which Java sees as static fields of FeedItemContent.
 */
package app.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import common.ListHeader
import designsystem.appSpacing
import designsystem.appTypography
import loading.LoadingIndicator
import app.payment.ShimmerPlaceholder as ShimmerList
import theme.Gray
import theme.LocalAppTypography
import theme.TextSecondary
import com.dorreren.usermanagement.R

/**
 * Content lambdas for lazy list items and tabs.
 */
object FeedItemContent {

    /**
     * Delegates entirely to ListHeader; the LazyItemScope receiver is unused and only lets the
     * lambda fit an item slot.
     */
    val listHeader: @Composable LazyItemScope.() -> Unit = {
        ListHeader()
    }

    // Six placeholder rows: a square followed by three lines, all shimmering.
    @JvmField
    val shimmerRows: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.shimmer()) {
            // Fixed at six rows however many items later load, so the placeholder's height is six
            // row heights plus six bottom paddings of spacing large.
            repeat(6) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appSpacing().large),
                    modifier = Modifier.padding(bottom = appSpacing().large)
                ) {
                    // The square's side is avatarSize, and the Row's spacedBy puts a gap of
                    // spacing large between it and the text column.
                    Box(Modifier.size(appSpacing().avatarSize).background(Gray))
                    // weight(1f) gives this column whatever width the square and gap leave: if a
                    // row were 300dp wide with a 40dp square and a 16dp gap, the column would get
                    // 244dp.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(appSpacing().medium),
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) {
                        Box(Modifier.fillMaxWidth().height(appSpacing().large).background(Gray))
                        // The two lower bars take 70% of the column width, about 171dp in the
                        // 244dp example, so they end short of the full-width top bar.
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                    }
                }
            }
        }
    }

    /**
     * Centers LoadingIndicator in the item; fillMaxSize only stretches along bounded constraints,
     * so along an unbounded scrolling axis the box wraps the indicator.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    /**
     * Stacks an icon, a title and a body line centered across the width, pushed 100dp down from
     * the item's top.
     */
    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 100.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon, title and body are all tinted Gray.
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "contentDescription",
                modifier = Modifier,
                tint = Gray
            )
            // Padding on all four sides makes this Spacer twice small in height and width, so a
            // small of 8dp would leave a 16dp gap between icon and title.
            Spacer(Modifier.padding(appSpacing().small))
            Text(
                text = stringResource(R.string.counselling_error_title),
                modifier = Modifier,
                color = Gray,
                textAlign = TextAlign.Center,
                style = appTypography().title
            )
            // The body string comes from a numeric resource id rather than an R reference;
            // stringResource resolves that id against the app's resources during composition.
            Text(
                text = stringResource(2132017896),
                color = Gray,
                textAlign = TextAlign.Center,
                style = appTypography().body
            )
        }
    }

    /**
     * Forwards to ShimmerPlaceholder from app.payment, imported here under the ShimmerList alias.
     */
    val shimmerList: @Composable LazyItemScope.() -> Unit = {
        ShimmerList()
    }

    /**
     * Draws the same centered indicator as loadingItem, but it is a separate lambda instance, so
     * references to the two are not identical.
     */
    val secondLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    /**
     * Delegates to ShimmerLoading and passes nothing from the item scope.
     */
    val shimmerLoading: @Composable LazyItemScope.() -> Unit = {
        ShimmerLoading()
    }

    /**
     * Pads the label vertically by spacing large inside a Box, so this tab is taller than
     * secondTab, which places its Text directly.
     */
    val firstTab: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.padding(vertical = appSpacing().large)) {
            Text(
                text = stringResource(2132017630),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = appTypography().label
            )
        }
    }

    /**
     * Reads typography through LocalAppTypography.current directly, whereas the other entries call
     * appTypography().
     */
    val secondTab: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(2132017184),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.label
        )
    }

    /**
     * Wraps JobsSection so that it can be placed as a lazy-list item.
     */
    val jobsSection: @Composable LazyItemScope.() -> Unit = {
        JobsSection()
    }

    /**
     * Uses TextSecondary instead of Gray and pads by extraSmall on all sides, which sets this
     * label apart from the gray empty-state texts.
     */
    val sectionLabel: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(2132017886),
            modifier = Modifier.padding(appSpacing().extraSmall),
            color = TextSecondary,
            fontWeight = FontWeight.SemiBold,
            style = appTypography().body
        )
    }

    // Six placeholder rows: a square followed by three lines, all shimmering.
    val secondShimmerRows: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.shimmer()) {
            // Same six-row layout as shimmerRows, but without @JvmField, so Java reaches it only
            // through the getter on the object's INSTANCE.
            repeat(6) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appSpacing().large),
                    modifier = Modifier.padding(bottom = appSpacing().large)
                ) {
                    Box(Modifier.size(appSpacing().avatarSize).background(Gray))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(appSpacing().medium),
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) {
                        Box(Modifier.fillMaxWidth().height(appSpacing().large).background(Gray))
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                    }
                }
            }
        }
    }

    /**
     * A third separate instance of the centered indicator from loadingItem.
     */
    val thirdLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    // Six placeholder rows: a square followed by three lines, all shimmering.
    val thirdShimmerRows: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.shimmer()) {
            // Also six rows; a change to the placeholder shape has to be repeated in all three
            // copies for them to keep rendering alike.
            repeat(6) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appSpacing().large),
                    modifier = Modifier.padding(bottom = appSpacing().large)
                ) {
                    Box(Modifier.size(appSpacing().avatarSize).background(Gray))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(appSpacing().medium),
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) {
                        Box(Modifier.fillMaxWidth().height(appSpacing().large).background(Gray))
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                        Box(Modifier.fillMaxWidth(0.7f).height(appSpacing().medium).background(Gray))
                    }
                }
            }
        }
    }

    /**
     * Fourth copy of the centered indicator, kept as its own instance like the other three.
     */
    val fourthLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    /*
     * The names the Java slot holders read. R8 merged the screens' lambdas here and into
     * FilterScreenContent in the same order of screens (FilterScreenSlots, LinkedInScreenSlots,
     * ApplyFilterSlots, WishlistSlots, ClearSlots, FilterKeyHolders, FilterStateHolders,
     * FilterSortHolders), which pairs each name with one value above.
     */
    @JvmField val spacerItem = listHeader
    /**
     * Each alias must stay below the property it copies, because object properties initialize in
     * declaration order; an alias moved above its source would store null.
     */
    @JvmField val loadingIndicator = loadingItem
    @JvmField val emptyMessage = emptyState
    /**
     * dividerItem holds the very same lambda as shimmerList, so it draws the shimmer placeholder
     * list.
     */
    @JvmField val dividerItem = shimmerList
    @JvmField val loadingIndicatorRow = secondLoadingItem
    /**
     * sectionItem is the same instance as shimmerLoading and so draws ShimmerLoading.
     */
    @JvmField val sectionItem = shimmerLoading
    @JvmField val firstTabLabel = firstTab
    @JvmField val secondTabLabel = secondTab
    @JvmField val footerItem = jobsSection
    @JvmField val captionItem = sectionLabel
    /**
     * shimmerRowsPadded and shimmerRowsWide point at separate copies of the same six-row
     * placeholder, so the two render identically.
     */
    @JvmField val shimmerRowsPadded = secondShimmerRows
    @JvmField val loadingIndicatorAlt = thirdLoadingItem
    @JvmField val shimmerRowsWide = thirdShimmerRows
    /**
     * The last alias refers to fourthLoadingItem, the last property initialized before it.
     */
    @JvmField val loadingFallback = fourthLoadingItem
}
