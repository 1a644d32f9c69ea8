/*
 * Builds a one-line icon-and-label header for a weighted slot in a Row, turns a job's timestamps
 * into either display text for its age or a posted-within-a-day flag, and picks a scroll state for
 * a paged list. formatCreatedAt and isPostedWithin24Hours both parse jobcreatedAt with the same
 * pattern as a UTC timestamp with milliseconds. Both measure the absolute gap to the device clock,
 * so a time in the future counts the same as one in the past. The helpers share no state, and each
 * call builds its own formatter.
 */
package app.jobs

import android.content.Context
import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import com.dorreren.usermanagement.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.DispatchLambda
import common.ErrorView
import designsystem.appDimensions
import designsystem.appTypography
import kotlinx.coroutines.launch
import theme.AppFontFamily
import theme.ClearFilterColor
import theme.IconTextColor
import theme.SheetBackgroundColor

// The All Jobs tab's section header, job-time helpers and list state; its screen and sheets are in
// AllJobsScreen.kt, its job card in JobItemCard.kt.

/* ------------------------------------------------------------------ */
/* SMALL COMPOSABLES */
/* ------------------------------------------------------------------ */

@Composable
fun RowScope.SectionHeader(
    iconRes: Int,
    text: String
) {
    // weight(1f, fill = true) makes the header take the Row's leftover width, split with any other
    // weighted children, which is why this needs the RowScope receiver.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = true),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description is the same text as the label beside it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier.size(appDimensions().iconSize),
            tint = IconTextColor
        )
        Spacer(modifier = Modifier.width(2.dp))
        // A long label is cut to one line with an ellipsis instead of wrapping, so the header
        // height stays fixed.
        Text(
            text = text,
            color = IconTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().labelText
        )
    }
}

/* ------------------------------------------------------------------ */
/* LOGIC HELPERS (NO UI) */
/* ------------------------------------------------------------------ */

fun formatCreatedAt(
    context: Context,
    item: LearnerJobResponse.Item
): String {
    // A non-blank createdAt from the item wins and is returned unchanged at the end. Only when it
    // is null or blank is an age computed from jobcreatedAt.
    val text = item.createdAt

    if (text == null || text.isBlank()) {
        val jobCreatedAt = item.jobcreatedAt
        if (jobCreatedAt == null || jobCreatedAt.isBlank()) {
            // With both fields empty, the result is "" for a null createdAt, or the blank
            // createdAt string itself.
            return text ?: ""
        }

        val now = Date()
        val reference = try {
            // The pattern matches 'Z' as literal text rather than as a zone, so the GMT zone set
            // next is what makes the parsed instant UTC.
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            inputFormat.timeZone = TimeZone.getTimeZone("GMT")
            inputFormat.parse(jobCreatedAt)
        } catch (e: ParseException) {
            e.localizedMessage?.let { Log.d("AllJobsTab", it) }
            // An unparseable jobcreatedAt gives an empty string, not the createdAt fallback used
            // on the other early exits.
            return ""
        }

        // A null parse result falls back to createdAt, or to "" when createdAt is null.
        if (reference == null) return text ?: ""

        // abs makes a timestamp ahead of the device clock yield the same age as one the same
        // distance behind it.
        val diff = abs(now.time - reference.time)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Months are counted as 30-day blocks and years as 12 of those, which is 360 days. For
        // example, 400 days gives months 13 and years 1.
        val months = days / 30
        val years = months / 12
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)

        Log.d(
            "JobCreatedAt",
            "days: $days, months: $months, years: $years, hours: $hours, minutes: $minutes, seconds: $seconds"
        )

        return when {
            // The hour branch covers every gap up to 24 whole hours, including under one hour. For
            // example, 30 minutes gives hours 0 and goes to job_time_hours with 0; 25 hours gives
            // days 1 and falls through to job_time_day_single.
            hours <= 24 -> {
                val durationHours = hours.toInt()
                if (durationHours == 1) {
                    context.getString(R.string.job_time_hour_single)
                } else {
                    context.getString(R.string.job_time_hours, durationHours)
                }
            }
            else -> when {
                // Days are checked before months, so 30 days, which already gives months 1, is
                // still shown as days. For example, 45 days gives months 1 and the single-month
                // text.
                days < 31 -> {
                    val durationDays = days.toInt()
                    if (durationDays == 1) {
                        context.getString(R.string.job_time_day_single)
                    } else {
                        context.getString(R.string.job_time_days, days)
                    }
                }
                months < 12 -> {
                    val durationMonths = months.toInt()
                    if (durationMonths == 1) {
                        context.getString(R.string.job_time_month_single)
                    } else {
                        context.getString(R.string.job_time_months, months)
                    }
                }
                // This branch is reached only when months is at least 12. For example, 800 days
                // gives months 26 and years 2, and so uses job_time_years with 2.
                years >= 1 -> {
                    val durationYears = years.toInt()
                    if (durationYears == 1) {
                        context.getString(R.string.job_time_year_single)
                    } else {
                        context.getString(R.string.job_time_years, years)
                    }
                }
                else -> months.toString()
            }
        }
    }

    return text
}

/**
 * Returns true when the job is at most 24 whole hours old. The server's hoursAgo is used when
 * present; otherwise the age is computed from jobcreatedAt, with the same parsing as
 * formatCreatedAt.
 */
fun isPostedWithin24Hours(item: LearnerJobResponse.Item): Boolean {
    val hoursAgo = item.hoursAgo ?: run {
        val now = Date()
        val reference = try {
            val jobCreatedAt = item.jobcreatedAt
            if (jobCreatedAt != null) {
                val inputFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                inputFormat.timeZone = TimeZone.getTimeZone("GMT")
                inputFormat.parse(jobCreatedAt)
            } else {
                // A missing jobcreatedAt, like a parse failure or a null parse result, makes the
                // function return false rather than guess an age.
                null
            }
        } catch (e: ParseException) {
            e.localizedMessage?.let { Log.d("AllJobsTab", it) }
            return false
        } ?: return false

        val diff = abs(now.time - reference.time)
        // toHours truncates, so a gap of 24 hours 59 minutes becomes 24 and still counts as
        // recent, which matches the hour branch of formatCreatedAt.
        TimeUnit.MILLISECONDS.toHours(diff).toInt()
    }

    return hoursAgo <= 24
}

/* ------------------------------------------------------------------ */
/* LIST STATE */
/* ------------------------------------------------------------------ */

// While the paged list is empty, a fresh state keyed on the items is used instead of the saved one.
@Composable
fun <T : Any> LazyPagingItems<T>.rememberPagingLazyListState(): LazyListState {
    // The two branches are separate remember calls, so the state from one branch does not carry
    // over when itemCount crosses zero. The saveable state from rememberLazyListState is only read
    // once items exist, so a restored scroll position is never applied to an empty list.
    return if (itemCount == 0) {
        remember(this) {
            // This state starts at the first item with zero scroll offset. Keying on this
            // LazyPagingItems instance replaces it whenever a new paging instance is passed in.
            LazyListState(0, 0)
        }
    } else {
        rememberLazyListState()
    }
}
