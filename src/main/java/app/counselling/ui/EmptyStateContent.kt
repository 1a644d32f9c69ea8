package app.counselling.ui

import androidx.compose.runtime.Composable
import app.home.NoDataMessage

// A parameterless empty state that the career-pro jobs list (CareerProScreenContent) and
// app.coursedetail2.ComposableRouter's case 7 call, defined nowhere in the first commit. It stands
// where a list came back empty, so it draws the app's "No data found" message (app.home's
// NoDataMessage).

@Composable
fun EmptyStateContent() = NoDataMessage()
