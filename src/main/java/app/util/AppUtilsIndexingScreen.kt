/*
 * Shows the counselling products screen. On its first composition it asks a Hilt-provided
 * CounsellingViewModel for the course's products. On every recomposition it reads the
 * free-counselling list from the view model's state, wraps that list in one expandable card, and
 * places the card under ScreenContent's top bar in a full-size Scaffold.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtilsRest")
@file:Suppress("UNCHECKED_CAST")

package app.util

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import app.indexing.ScreenContentComposable
import app.screens2.getStringResource
import app.ui.DispatchLambda
import app.webview.ExpandableCardViewData
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import counselling.CounsellingCategoriesContent
import counselling.CounsellingViewModel
import counselling.ScreenContent
import com.dorreren.usermanagement.R

// The counselling products screen (route counselling_products_screen), moved from
// app/util/AppUtilsRest.kt (every line kept): one expandable card of the free counselling
// categories under ScreenContent's top bar. Java callers reach it as
// AppUtilsRest.showIndexingScreen(AppUtils.Companion, ...). Its tracker is
// app.ui.DispatchLambda.

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppUtils.Companion.showIndexingScreen(
    navController: v3.r_2,
    plansList: String?,
    courseSlug: String?,
    location: String?,
    eventTracker: DispatchLambda?
) {
    val context = LocalContext.current
    val mContext: Context? = context

    val viewModel = hiltViewModel<CounsellingViewModel>()
    // This list is not remembered, so every recomposition builds a fresh list holding a single
    // card.
    val callbacks: ArrayList<ExpandableCardViewData> = arrayListOf()

    // Because it is keyed on Unit, the fetch runs once when the screen enters composition. A
    // different courseSlug passed to a screen already shown does not trigger a new fetch.
    LaunchedEffect(Unit) {
        viewModel.getCourseCounsellingProducts(courseSlug)
    }

    val freeCounselling =
        viewModel.state.collectAsState().value.freeCounselling

    // The card content casts the list unchecked and forces mContext and eventTracker with !!, so a
    // null tracker throws when the card is composed. A null courseSlug is passed as the text
    // "null", and a null plansList or location is passed as empty text.
    callbacks.add(
        ExpandableCardViewData(
            title = getStringResource(R.string.label_free_course),
            content = {
                CounsellingCategoriesContent(
                    freeCounselling as List<CounsellingProduct.FreeCounselling>,
                    mContext!!,
                    navController,
                    courseSlug.toString(),
                    plansList ?: "",
                    location ?: "",
                    eventTracker!!
                ).invoke(currentComposer, 0)
            })
    )

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            ScreenContent(
                navController,
                viewModel,
            ).invoke(currentComposer, 0)
        },
    ) {
        // it is the Scaffold's inner padding, which keeps the content clear of the top bar.
        ScreenContentComposable(navController, viewModel, courseSlug, callbacks, it)
    }
}

