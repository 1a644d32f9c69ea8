// Adapter for androidx.compose.ui.platform.TestTagKt under R8's name a_2: a = testTag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
