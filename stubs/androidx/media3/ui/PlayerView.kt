// Stand-in for androidx.media3.ui.PlayerView (media3 is not served): a plain view holding its player.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null
}
