package dialog

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import counselling.CounsellingCategoryViewModel
import counselling.ScreenBodyLambda
import counselling.topBarSurface

/**
 * The counselling categories screen's top bar on its surface, under the name ScreenBodyLambda's
 * variant 0 calls (compiled form: composer and changed last). Written from that caller and its
 * sessions twin PageScaffold: the bar is ScreenBodyLambda variant 2 (title, back button).
 */
object CategoryScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CategoryScreen(navController: NavController, viewModel: CounsellingCategoryViewModel, composer: Composer?, changed: Int) =
        topBarSurface(ScreenBodyLambda(viewModel, navController, 2), composer!!)
}
