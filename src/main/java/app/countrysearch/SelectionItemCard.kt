package app.countrysearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.SelectionHolder
import app.ui2.CountryData

/**
 * One row of the country list (LazyItemContent): the country's name and dial code; a tap marks it
 * selected and hands it to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SelectionItemCard(item: CountryData, holder: SelectionHolder, selection: MutableState<CountryData?>, onClick: (CountryData) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { selection.value = item; onClick(item) }.padding(16.dp)) {
        Text(item.countryName)
        Spacer(Modifier.width(8.dp))
        Text(item.countryPhoneCode)
    }
}
