/*
 * Renders the home screen's blog card and the screen's scaffold with its top app bar, built from
 * Compose Material 3. BlogDetailContent lays out one blog entry as a bordered, clickable row and
 * sends clicks to the shared HomeViewModel. HomeScaffold wires HomeContent in as the top bar and
 * hands HomeBody the view model, a measured header height and a payment-id holder through the
 * scaffold's content padding. Each composable asks hiltViewModel for HomeViewModel, which returns
 * one instance per ViewModelStoreOwner, so screens under the same owner share its state.
 */
package app.home

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

import androidx.navigation.NavController

import app.common.NetworkImage
import app.theme.AppTheme
import app.theme.BorderColor
import app.theme.CategoryBackgroundColor
import app.theme.CategoryTextColor
import app.theme.ImageBackgroundColor
import app.theme.SecondaryTextColor
import app.ui.measureComposableHeight
import app.util.formatDate
import com.dorreren.usermanagement.R

@Composable
fun BlogDetailContent(navController: NavController, model: HomeScreenResponse.BlogModel){
    val viewModel: HomeViewModel = hiltViewModel()
    val context = LocalContext.current
    // The string resource is resolved once and kept across recompositions; it goes to onBlogClick
    // together with the model and the nav controller.
    val blogLabel = remember { context.getString(2132017248) }

    // Modifier order matters here: clip comes before clickable, so the ripple stays inside the
    // rounded corners, and padding comes after clickable, so the whole card, padding included,
    // takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, SolidColor(BorderColor), RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable { viewModel.onBlogClick(model, blogLabel, navController) }
            .padding(AppTheme.dimens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The image takes half of the row's inner width, and aspectRatio(2f) makes it half as tall
        // as wide; in a 320dp row it is 160dp by 80dp. The end padding is carved out of that box,
        // not added to it.
        NetworkImage(
            title = model.title,
            imageUrl = model.bannerImg,
            scaleType = 3,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(2f)
                .padding(end = AppTheme.dimens.large)
                .background(ImageBackgroundColor)
                .clip(RoundedCornerShape(AppTheme.dimens.extraSmall))
        )
        // weight(1f) gives this column all the width the image leaves over.
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text block below is shown only when its field is non-null, so the column can
            // shrink down to just the title, or to nothing at all.
            model.title?.let {
                Text(
                    text = it,
                    modifier = Modifier,
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.cardTitle.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            // Only the first category appears as a chip, and only when the list is non-empty and
            // that category has a non-null title.
            if (model.categories.isNotEmpty()){
                model.categories[0].title?.let {
                    Spacer(Modifier.height(AppTheme.dimens.small))
                    // The outer vertical padding spaces the chip from its neighbours, and the
                    // inner padding, applied after clip and background, makes the coloured pill
                    // surround the text.
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(vertical = AppTheme.dimens.extraSmall)
                            .clip(RoundedCornerShape(4.dp))
                            .background(CategoryBackgroundColor)
                            .padding(horizontal = AppTheme.dimens.extraSmall, vertical = AppTheme.dimens.extraSmall),
                        color = CategoryTextColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.chip
                    )
                }
            }
            model.publishedAt?.let {

                Spacer(Modifier.height(AppTheme.dimens.small)) // Add space between elements
                // publishedAt is parsed as an ISO-style UTC timestamp with milliseconds and a
                // literal 'Z', then rewritten as day, short month name and year.
                val date = formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMM, yyyy", true)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_calendar),
                        contentDescription = "Calendar",
                        modifier = Modifier.size(AppTheme.dimens.large)
                    )
                    Text(
                        text = date,
                        modifier = Modifier.padding(start = AppTheme.dimens.extraSmall),
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.cardTitle.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
        }
    }
}

/**
 * openDrawer is passed straight through to the top bar, where HomeNavigationIcon receives it.
 */
@Composable
fun HomeScaffold(navController: NavController, openDrawer: Boolean = false) {
    val viewModel: HomeViewModel = hiltViewModel()
    val context = LocalContext.current
    val view = LocalView.current
    // This is reassigned from measureComposableHeight on every recomposition, and HomeBody
    // receives the state object itself, so it sees the latest measurement.
    val headerHeight = remember {
        mutableStateOf(0.dp)
    }
    headerHeight.value = measureComposableHeight { HomeHeader() }
    // Starts as null and is handed to HomeBody as a state holder; nothing in this function writes
    // to it.
    val paymentId = remember {
        mutableStateOf<String?>(null)
    }
    // Keyed on Unit, so it runs once each time this composable enters composition. If the context
    // is not an Activity, it returns without touching the window. Otherwise light status-bar
    // appearance is switched on, which draws dark status-bar icons.
    LaunchedEffect(Unit) {
        val activity = context as? Activity ?: return@LaunchedEffect
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = true
    }
    Scaffold(
        topBar = {
            HomeContent(navController = navController, openDrawer = openDrawer)
        },
        content = {
            HomeBody(
                viewModel = viewModel,
                headerHeight = headerHeight,
                paymentId = paymentId,
                navController = navController,
                contentPadding = it
            )
        })
}

/**
 * The app bar has a 4dp shadow, and its title and navigation icon come from HomeTitle and
 * HomeNavigationIcon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeContent(navController: NavController, openDrawer : Boolean) {
    val viewModel: HomeViewModel = hiltViewModel()
    TopAppBar(
        title = {
            HomeTitle()
        },
        modifier = Modifier.wrapContentHeight().shadow(4.dp),
        navigationIcon = {
            HomeNavigationIcon(viewModel = viewModel, openDrawer = openDrawer, navController = navController)
        },
        colors = TopAppBarDefaults.topAppBarColors(s0.v_2(s0.v_2.e), s0.v_2(s0.v_2.e), s0.v_2(s0.v_2.b), s0.v_2(s0.v_2.b))
    )
}
