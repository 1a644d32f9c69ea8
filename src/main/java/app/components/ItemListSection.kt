package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * A home list section (HomeListSectionItem): its [title], then one line for each of [items]; the
 * item whose text is [selectedId] is drawn bold. [navController] is not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ItemListSection(navController: NavController, items: List<*>, title: String?, selectedId: String?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("itemListSection")) {
        title?.let { Text(it, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 8.dp)) }
        items.forEach { item ->
            Text(item.toString(), fontWeight = if (item.toString() == selectedId) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
