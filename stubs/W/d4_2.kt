// Adapter for androidx.compose.material3.TopAppBarDefaults (R8 name W.d4_2): the expanded height and the
// colour sets with four colours given (actionIconContentColor defaulted).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package W

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

object d4_2 {
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
    /**
     * Bit 16 defaults the fifth colour, so the 0L there is ignored and callers cannot set it.
     */
    @JvmStatic fun a(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, composer: Composer, mask: Int): TopAppBarColors =
        adapt.Jvm.callOn(TopAppBarDefaults, "topAppBarColors-zjMxDiM", container, scrolledContainer, navigationIcon, title, 0L, composer, 0, mask or 16) as TopAppBarColors
    @JvmStatic fun c(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, composer: Composer, mask: Int): TopAppBarColors =
        adapt.Jvm.callOn(TopAppBarDefaults, "centerAlignedTopAppBarColors-zjMxDiM", container, scrolledContainer, navigationIcon, title, 0L, composer, 0, mask or 16) as TopAppBarColors
}
