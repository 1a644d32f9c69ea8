package app.counselling.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The "Clear text" icon of the course toolbar's text slots (app.coursedetail2.ActionIconContent): Material's Clear. */
fun CounsellingComposables.Companion.clearIcon(): ImageVector = Icons.Filled.Clear
