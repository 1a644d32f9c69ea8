package app.coursedetail

import androidx.compose.ui.unit.dp

/** A top app bar's spacing: the inset beside the title on a side that holds icons (material3's 16dp less 4dp). */
object AppBarSpacing {
    val titleInset = 12.dp
}
