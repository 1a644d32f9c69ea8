package app.home

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.events.SdkUtils
import app.ui.ActionDispatcher
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.navigation.NavController

/** The banner card's outline: a [strokeWidth] dp border of [borderColor] following [shape]. */
fun SdkUtils.Companion.borderModifier(modifier: Modifier, strokeWidth: Int, borderColor: Color, shape: Shape): Modifier =
    modifier.border(strokeWidth.dp, borderColor, shape)

/**
 * A home banner's tap (BannerCardContent): app.ui.ActionDispatcher kind 16 (banner_clicked, then the
 * banner's target on [actions] or, for a web or other link, [actions2]), with the business vertical
 * the carousel shows for see-all targets. The section is read by nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun DashboardViewModel.getActionDispatcher(banner: HomeScreenResponse.BannerModel, section: String, actions: NavController, actions2: NavController) =
    ActionDispatcher(this, banner, uiStateFlow.value.businessVertical, actions, actions2, 16).invoke()
