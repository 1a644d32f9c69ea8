package app.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.colors.TextDark
import app.ui.ActionLambda3
import com.dorreren.usermanagement.data.model.ProfileItem

// The profile page's rows (ProfileScreenContent; ComposableRouter restarts them as
// BaseRepository.ProfileItemRow and ProfileItemCard): an icon and a name; a tap runs ActionLambda3's
// branch for it (2: the row's click with the item; 1: the contact link, WhatsApp or call, by its name).

/** A menu row: a tap hands the item to [onClick]. */
@Composable
fun ProfileOptionItem(modifier: Modifier, item: ProfileItem, onClick: (ProfileItem) -> Unit) {
    Row(
        modifier.fillMaxWidth().clickable { ActionLambda3(2, onClick, item)() }.padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(item.imageRes), contentDescription = null, modifier = Modifier.size(22.dp))
        Text(item.name, color = TextDark)
    }
}

/** A contact link (WhatsApp or call). */
@Composable
fun ProfileLinkItem(item: ProfileItem, context: Context, modifier: Modifier) {
    Row(modifier.clickable { ActionLambda3(1, item, context)() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(item.imageRes), contentDescription = null, modifier = Modifier.size(22.dp))
        Text(item.name, color = TextDark, modifier = Modifier.padding(start = 6.dp))
    }
}

@Composable
fun ProfileDivider() = HorizontalDivider(Modifier.padding(horizontal = 16.dp))
