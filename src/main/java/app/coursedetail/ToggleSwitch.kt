package app.coursedetail

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The my-learning screen's enrolled/past switch (app.payment's RecentActivityScreen): an on/off switch. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Switch(checked = checked, onCheckedChange = onCheckedChange)
