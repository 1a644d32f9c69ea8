package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData

class AlumniItem(private val alumniState: HomeItemData) {

    @Composable
    fun LazyItemScope.Content() {
        // A null enabled counts as disabled. When enabled, dataObject must be an Alumni or the
        // cast throws, and a null or empty list renders nothing.
        if (alumniState.enabled == true) {
            val alumni = alumniState.dataObject as HomeScreenResponse.Alumni
            alumni.getAlumni()?.let {
                if (it.isNotEmpty()) {
                    AlumniListContent(it, alumniState.sectionName)
                }
            }
        }
    }
}
