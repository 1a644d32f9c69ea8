package common

import androidx.compose.runtime.Composable
import app.payment.ShimmerPlaceholder

/**
 * Named by app.jobs.FeedItemContent (its first list item) and defined nowhere in the first commit.
 * The item stands where the jobs lists load, so it draws the app's six-row list placeholder
 * (app.payment's ShimmerPlaceholder), as FeedItemContent's ShimmerList does.
 */
@Composable
fun ListHeader() = ShimmerPlaceholder()
