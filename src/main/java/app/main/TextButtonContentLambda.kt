/*
 * Composable row content for a text button, showing the app_update_later string resource as its
 * label.
 */
package app.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.screens2.getStringResource
import com.dorreren.usermanagement.R

object TextButtonContentLambda {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = getStringResource(
                id = R.string.app_update_later
            )
        )
    }
}
