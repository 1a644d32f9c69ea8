package form

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.webinar.ui.EducationCriteriaItem

/** The registration form's qualification fields (one entry per criterion of the webinar). */
typealias FieldList = SnapshotStateList<EducationCriteriaItem>
