package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.counselling.ui.UserAvatar

/**
 * R8's class of the app's shared composables under g5. Only its avatar is joined here: g (an
 * institute's logo, or its initials when there is none; RecentActivityComponents' course card) is
 * app.counselling.ui.UserAvatar, whose parameters it takes in the same order.
 */
object SharedComposables {
    @JvmStatic
    fun g(
        name: String?, imageUrl: String?, textColor: Long, backgroundColor: Long, contentScale: ContentScale?,
        maxInitials: Int, modifier: Modifier, composer: Composer, changed: Int, defaults: Int
    ) = UserAvatar(name, imageUrl, textColor, backgroundColor, contentScale, maxInitials, modifier, composer, changed, defaults)
}
