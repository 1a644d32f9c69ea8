package app.jobs

import androidx.compose.runtime.Composable
import app.payment.ShimmerPlaceholder

// Two parameterless composables FeedItemContent calls, defined nowhere in the first commit
// (ComposableRouter names the first as JobScreens.ShimmerLoading). Both stand where a jobs list
// loads, so they draw the app's six-row list placeholder, as FeedItemContent's ShimmerList does.

@Composable
fun ShimmerLoading() = ShimmerPlaceholder()

@Composable
fun JobsSection() = ShimmerPlaceholder()
