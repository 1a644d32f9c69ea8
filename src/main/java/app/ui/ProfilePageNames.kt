package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import broadcast.LocalBroadcastManager
import androidx.navigation.NavController
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.ProfileItem
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

// The profile page's (ProfileScreenContent.kt) names: its view model is ProfileViewModel3 (the graph's
// id 40), its state ProfileUIState read under the page's field names; the rest its blocks and clicks.

fun ProfileViewModel3.getProfileState() = uiState

/** The name shown (and its initials). */
val ProfileUIState.stateValue get() = fullName
/** The loaded name: while empty, the page shows its shimmer or error layer. */
val ProfileUIState.state get() = fullName
val ProfileUIState.showPrivateProfile get() = showChangePassword
val ProfileUIState.requireCentreLoader get() = isLogoutLoading

/** A menu row's click by index: NavigationAction (1 rate app, 2 wishlist, 3 my payments, 4 change password). */
typealias ProfileItemClick = NavigationAction

/** The top bar's back (0: home_screen) and the footer's terms (1) and privacy policy (2) pages: NavigateAction. */
fun NavigationClick(navigator: NavController, kind: Int): () -> Unit = { NavigateAction(navigator, kind).invoke() }

/** The top bar's edit button: JobInfoRow kind 0, view_profile_screen when online, else the no-internet snackbar. */
fun ProfileMenuClick(context: Context, navigator: NavController, onSnackBar: (Any) -> Unit, kind: Int): () -> Unit =
    { JobInfoRow(context, navigator, onSnackBar, kind).invoke() }

/** The refer-and-earn row: tracks the click (the view model's ReferAndEarnClickEvent) and opens refer_earn_screen. */
@Suppress("UNUSED_PARAMETER")
fun DetailsItemClick(viewModel: ProfileViewModel3, activityName: String, section: String, navigator: NavController, kind: Int): (ProfileItem) -> Unit =
    {
        viewModel.dispatch(ReferAndEarnClickEvent(activityName, section))
        navigator.navigate("refer_earn_screen")
    }

/** The logout row: the view model signs out; once done the app's logout broadcast ends at sign-in, a failure's text goes to the snackbar. */
@Suppress("UNUSED_PARAMETER")
fun ScopedItemClick(context: Context, viewModel: ProfileViewModel3, onSnackBar: (Any) -> Unit, scope: CoroutineScope, navigator: NavController): (ProfileItem) -> Unit =
    {
        scope.launch {
            viewModel.dispatch(LogoutEvent { done, message ->
                if (done) LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.dorreren.ACTION_LOGOUT"))
                else onSnackBar(SnackBarData(message.orEmpty(), ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
            })
        }
    }

/** The header band and the strip behind the panel: the gradient over the whole canvas (kinds 0 and 1). */
@Suppress("UNUSED_PARAMETER")
fun GradientDrawer(brush: Brush, kind: Int): DrawScope.() -> Unit = { drawRect(brush) }

/** Placement against [ref]: 0 the top bar over the header, 1 the strip below the top bar, 2 the panel on the strip, 3 the avatar on the panel's top edge. */
fun RelativeConstraints(ref: ConstrainedLayoutReference, kind: Int): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start); end.linkTo(parent.end)
    when (kind) {
        0 -> top.linkTo(ref.top)
        1 -> top.linkTo(ref.bottom)
        2 -> top.linkTo(ref.top, 30.dp)
        else -> { top.linkTo(ref.top); bottom.linkTo(ref.top) }
    }
}

object ProfileModifierBlocks {
    val headerBackgroundConstraints: ConstrainScope.() -> Unit = { top.linkTo(parent.top); start.linkTo(parent.start) }
    val loaderConstraints = headerBackgroundConstraints
    val shimmerConstraints = headerBackgroundConstraints
    val errorConstraints = headerBackgroundConstraints
    val backButtonSemantics = tagged("btnBack", "Back")
    val menuButtonSemantics = tagged("btnViewProfile", "View profile")
    val firstItemSemantics = tagged("btnWishlist")
    val secondItemSemantics = tagged("btnMyPayments")
    val thirdItemSemantics = tagged("btnReferEarn")
    val fourthItemSemantics = tagged("btnChangePassword")
    val fifthItemSemantics = tagged("btnRateApp")
    val sixthItemSemantics = tagged("btnLogout")
    val firstLinkSemantics = tagged("btnCallUs")
    val secondLinkSemantics = tagged("btnWhatsApp")

    private fun tagged(tag: String, description: String? = null): SemanticsPropertyReceiver.() -> Unit = {
        testTag = tag
        if (description != null) contentDescription = description
    }
}

object ProfileTopBarIcons {
    val backButtonIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White) }
    val menuButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = null, tint = Color.White) }
}

object ProfileClickHandlers {
    val ignoreClick: () -> Unit = {}
}

/** The page's load failed: its message and a retry (the view model's UserProfileRequest again). */
@Composable
fun ProfileErrorContent(context: Context, viewModel: ProfileViewModel3) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(context.getString(app.R.string.rate_app_failed))
        Button(onClick = { EventEmitSuspend(viewModel).emit() }) { Text("Retry") }
    }
}
