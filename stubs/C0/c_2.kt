// Adapter for R8's merge of androidx.navigation.compose.NavGraphBuilderKt and androidx.compose.ui.text.TextStyleKt (C0.c_2).
package C0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavGraphBuilder

object c_2 {
    // composable$default(builder, route, arguments, deepLinks, enter/exit/popEnter/popExit transitions, content, mask)
    @JvmStatic fun i(builder: NavGraphBuilder, route: String, arguments: List<*>?, deepLinks: List<*>?, content: Any?, mask: Int) {
        adapt.Jvm.call("androidx.navigation.compose.NavGraphBuilderKt", "composable\$default", builder, route, arguments, deepLinks,
            null, null, null, null, content, mask or 0xF0, null)
    }
    // navigation(builder, startDestination, route, builder) with arguments and deepLinks defaulted
    @JvmStatic fun q(builder: NavGraphBuilder, startDestination: String, route: String, content: Any?) {
        adapt.Jvm.call("androidx.navigation.compose.NavGraphBuilderKt", "navigation\$default", builder, startDestination, route, null, null, content, 12, null)
    }
    @JvmStatic fun s(style: TextStyle, direction: LayoutDirection): TextStyle =
        adapt.Jvm.call("androidx.compose.ui.text.TextStyleKt", "resolveDefaults", style, direction) as TextStyle
}
