// Adapter for S.A_2 = androidx.compose.material.ContentAlpha (a = the object itself).
package S

import androidx.compose.material.ContentAlpha

object A_2 {
    @JvmField val a: ContentAlpha = ContentAlpha
}
