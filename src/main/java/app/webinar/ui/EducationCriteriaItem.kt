package app.webinar.ui

/**
 * One qualification criterion of the registration form: the criterion's id, label and title
 * override, the marks entered and the field's error.
 */
data class EducationCriteriaItem(
    val id: String,
    val label: String,
    val value: String = "",
    val titleOverride: String? = null,
    val error: String? = null
)
