package counselling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.counselling.WebinarCard
import app.navigation.screens.CounsellingLandingScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.withArgs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The counselling categories screen's pieces (OtpComposeScreens.ScaffoldScreen, app/ui4/CounsellingCategoryScreen.kt):
// its top bar, its body and the effect that loads the list.

/** The top bar: the header (ScreenLambdas.titleLambda) and a back button (ScreenLambdas.iconLambda) that goes up. */
@OptIn(ExperimentalMaterial3Api::class)
fun CounsellingCategoryTopBar(navController: NavController, viewModel: CounsellingCategoryViewModel): @Composable () -> Unit = {
    TopAppBar(
        title = { ScreenLambdas.titleLambda.invoke(androidx.compose.runtime.currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }, modifier = Modifier.testTag("btnBack")) {
                ScreenLambdas.iconLambda.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        },
    )
}

/**
 * The body: the counselling offers of the screen's view model, one card each (title and banner
 * tag). A tap reports WebinarCard(title, slug) and opens the offer's landing screen with its first
 * session's number, its slug and the route's queryParams (as the counselling card's click does).
 * [scope], [eventHandler] and [kind] are the values R8's call hands on; the body does not read them.
 */
@Suppress("UNUSED_PARAMETER")
fun CounsellingCategoryBody(
    scope: CoroutineScope,
    navController: NavController,
    queryParams: String,
    eventHandler: (Any?) -> Any?,
    kind: Int,
): (PaddingValues, Composer, Int) -> Unit = CounsellingCategoryContent(counsellingCategoryList(navController, queryParams) as ComposableLambda)

private fun counsellingCategoryList(navController: NavController, queryParams: String): @Composable (PaddingValues) -> Unit = { padding ->
    val viewModel = hiltViewModel<CounsellingCategoryViewModel>()
    val counsellings by viewModel.counsellings.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("listCounsellingCategory")) {
        items(counsellings) { counselling ->
            val attributes = counselling.attributes
            Column(
                Modifier.fillMaxWidth().clickable {
                    viewModel.onEvent(WebinarCard(attributes.sfTitle.toString(), attributes.slug.toString()))
                    val sessions = attributes.counsellingSessions?.data
                    val productNo = if (!sessions.isNullOrEmpty()) sessions[0].attributes.sfCounsellingNumber else ""
                    navController.navigate(
                        CounsellingLandingScreen.withArgs(
                            QueryParam("productNo", productNo),
                            QueryParam("slug", attributes.slug),
                            QueryParam("queryParams", queryParams),
                        ),
                    )
                }.padding(16.dp),
            ) {
                attributes.sfTitle?.let { Text(it) }
                attributes.bannerTag?.let { Text(it) }
            }
            HorizontalDivider()
        }
    }
}

/** The Scaffold's content slot (a plain (PaddingValues, Composer, Int) function) over the list's composable lambda. */
class CounsellingCategoryContent(private val list: ComposableLambda) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        list.invoke(padding, composer, changed)
    }
}

/** The screen's effect: loads the counselling list once (a LaunchedEffect body; it does not suspend). */
class CounsellingCategoryLoad(val viewModel: CounsellingCategoryViewModel, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.loadCounsellings()
        return Unit
    }
}
