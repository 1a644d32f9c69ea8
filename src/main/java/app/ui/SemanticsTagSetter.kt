/*
 * Applies one of several view decorations, chosen by kind. Kinds 0, 1 and 10 to 12 set a test tag
 * with a "rdo" or "tab" prefix. Kinds 2 to 7 use the tag as it is. Kind 8 falls back to
 * "btnSeeAll" when the tag is null. Kind 9 sets a content description with an image role. Any
 * other kind treats the argument as a TextView, renders the tag as HTML and sets a fixed colour.
 * With the defaults, the test tag becomes "btnLearnMore".
 */
package app.ui

import android.graphics.Color
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.core.text.HtmlCompat

class SemanticsTagSetter(
    private val tag: String? = "btnLearnMore",
    private val kind: Int = 5
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // For example, a tag of "Yes" gives the test tag "rdoYes".
                semantics.testTag = "rdo${tag}"
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "tab${tag}"
            }
            2, 3, 4 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // The !! throws NullPointerException when the tag is null, and the same holds for
                // kinds 5, 6, 7 and 9 and the TextView branch.
                semantics.testTag = tag!!
            }
            5 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = tag!!
            }
            6 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = tag!!
            }
            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = tag!!
            }
            8 -> {
                // 'See All' button tag
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = tag ?: "btnSeeAll"
            }
            9 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = tag!!
                // Marking the role as Image lets accessibility services announce the description
                // as a picture.
                semantics.role = Role.Image
            }

            10 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "tab${tag}"
            }
            11, 12 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "tab${tag}"
            }
            else -> {
                // Setting text and color for a TextView
                p1 as TextView
                // Compact mode keeps block elements apart with single line breaks, and the tag
                // must be non-null.
                p1.text = HtmlCompat.fromHtml(tag!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
                p1.setTextColor(Color.parseColor("#2C2C2C"))
            }
        }
    }
}
