/*
 * Holds the arguments of one UserAvatar call so that the same avatar can be composed again from a
 * (Composer, Int) call.
 */
package restart

import androidx.compose.runtime.Composer
import Z.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.counselling.ui.UserAvatar

/** Restart block of the initials avatar: composes it again with the arguments it was given. */
class AvatarRestart(
    private val name: String?,
    private val imageUrl: String?,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val contentScale: ContentScale?,
    private val maxInitials: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is not read; the stored changed flags are used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of changed is set before d_2.N receives it, and defaults is passed on as
        // stored.
        UserAvatar(name, imageUrl, textColor, backgroundColor, contentScale, maxInitials, modifier, composer,
            d_2.N(changed or 1), defaults)
    }
}
