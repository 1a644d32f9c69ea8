package app.crash

import androidx.compose.runtime.Composable
import app.payment.ShimmerPlaceholder

// A parameterless placeholder that app.coursedetail2.ComposableRouter's case 10 calls (R8 merged it
// into the class the code names app.crash.CrashReportBuilder), defined nowhere in the first commit.
// It stands beside the router's other loading placeholders, so it draws the app's list
// placeholder, as app.jobs' ShimmerLoading does.

@Composable
fun Placeholder() = ShimmerPlaceholder()
