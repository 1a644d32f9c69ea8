package app.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * A screen's root semantics block, by kind. Kind 20 (the webinar detail screen) exposes the
 * screen's test tags as resource ids, as the other screens' roots do.
 */
class IndexedSemanticsLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
