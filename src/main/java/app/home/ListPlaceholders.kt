/*
 * Holds two ready-made lazy-item rows a paged list can place while loading; each is a spinner
 * centred in a Box, the refresh row filling the list's viewport and the append row a padded
 * full-width strip.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows a paged course list shows while its first page (refresh) or a next page (append) loads. */
object ListPlaceholders {
    /**
     * Filling the parent lazy list's size centres the spinner in the whole list area.
     */
    @JvmField
    val refreshItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmField
    val appendItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp))
        }
    }
}
