/*
 * Lays out the alumni section as a full-width column: the heading inset 16 dp at the sides, then a
 * horizontally scrolling row of cards.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.ActionSection
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The home feed's alumni section: its heading, then the alumni's company logos in a row (AlumniCardContent each). */
@Composable
fun AlumniListContent(alumni: List<HomeScreenResponse.AlumniData>, sectionName: String?) {
    Column(Modifier.fillMaxWidth()) {
        ActionSection(Modifier.padding(horizontal = 16.dp), sectionName)
        // The row's content gets 16 dp of padding on every side and 8 dp between cards; an empty
        // list still shows the heading.
        LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each card sits in a box exactly 120 dp wide, so the card is laid out within that
            // width.
            items(alumni) { Box(Modifier.width(120.dp)) { AlumniCardContent(it) } }
        }
    }
}
