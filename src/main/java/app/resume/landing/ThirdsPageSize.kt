/*
 * Splits the pager's main axis so that three pages and two gaps fill it.
 */
package app.resume.landing

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

class ThirdsPageSize: PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        // For example, 300 px of space with 15 px spacing gives (300 − 30) / 3 = 90 px.
        return (availableSpace - (2 * pageSpacing)) / 3
    }
}
