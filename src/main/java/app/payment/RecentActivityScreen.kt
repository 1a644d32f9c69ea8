@file:JvmName("RecentActivityScreenKt")
@file:JvmMultifileClass
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import com.valentinilk.shimmer.shimmer

/**
 * Top-level and lateinit, so reading it before anything assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var title: String

@Composable
fun RecentActivityPlaceholder() {
    Column(
        modifier = Modifier.shimmer()
    ) {
        // Six shimmer rows stand in for the cards while content loads.
        repeat(6) {
            Column(modifier = Modifier.padding(bottom = AppTheme.dimens.spaceLarge)) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceLarge)) {
                    Box(
                        modifier = Modifier
                            .size(AppTheme.dimens.avatarSize)
                            .background(ColorPalette.colorSurfaceDim)
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceMedium)
                    ) {
                        // The first line is 70% wide and the next two are full width, giving a
                        // short title over body text.
                        Box(modifier = Modifier.fillMaxWidth(.7f).height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                        Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                        Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                    }
                }
                Spacer(modifier = Modifier.height(5.dp))
                Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceLarge).background(ColorPalette.colorSurfaceDim))
            }
        }
    }
}
