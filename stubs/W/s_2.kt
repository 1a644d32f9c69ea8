// Adapter for androidx.compose.material3.ButtonDefaults (R8 name W.s_2): buttonColors-ro_MJ88 with the library's own JVM arguments.
package W

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object s_2 {
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        adapt.Jvm.callOn(ButtonDefaults, "buttonColors-ro_MJ88", container, content, disabledContainer, disabledContent, composer, 0, mask) as ButtonColors
}
