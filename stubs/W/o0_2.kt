// Adapter for androidx.compose.material3.ExposedDropdownMenuBoxScope (R8 name W.o0_2), in the compiled form:
// c = menuAnchor (the anchor type by its name), b = exposedDropdownSize, a = ExposedDropdownMenu
// (expanded, onDismissRequest, modifier, scrollState, matchAnchorWidth, shape, containerColor, tonalElevation,
// shadowElevation, border, content(columnScope, composer, changed), composer, changed, changed1; a null or
// zero argument takes the library's default).
@file:JvmName("ExposedDropdownMenuBoxScopeShortNames")
@file:OptIn(ExperimentalMaterial3Api::class)

package W

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

typealias o0_2 = ExposedDropdownMenuBoxScope

fun ExposedDropdownMenuBoxScope.c(modifier: Modifier, type: String): Modifier =
    modifier.menuAnchor(
        listOf(MenuAnchorType.PrimaryEditable, MenuAnchorType.PrimaryNotEditable, MenuAnchorType.SecondaryEditable)
            .first { it.toString() == type }
    )

fun ExposedDropdownMenuBoxScope.b(modifier: Modifier, matchAnchorWidth: Boolean): Modifier =
    modifier.exposedDropdownSize(matchAnchorWidth)

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: Any?, modifier: Modifier?, scrollState: ScrollState?, matchAnchorWidth: Boolean,
    shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
    content: Any?, composer: Composer, changed: Int, changed1: Int,
) {
    val scope = this
    val body: @Composable () -> Unit = {
        scope.ExposedDropdownMenu(
            expanded,
            onDismissRequest as () -> Unit,
            modifier ?: Modifier,
            scrollState ?: rememberScrollState(),
            matchAnchorWidth,
            shape ?: MenuDefaults.shape,
            if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
            if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
            if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp,
            border,
        ) {
            menuContent(content, this, currentComposer)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The content is the host's ComposableLambda: called through its own type (as in t0_2). */
@Suppress("UNCHECKED_CAST")
private fun menuContent(content: Any?, scope: ColumnScope, c: Composer) {
    if (content is ComposableLambda) content.invoke(scope, c, 0)
    else (content as (ColumnScope, Composer, Int) -> Unit).invoke(scope, c, 0)
}
