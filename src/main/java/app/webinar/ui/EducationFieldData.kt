/*
 * Form field state; the short constructor starts a field with an empty value and no error.
 */
package app.webinar.ui

data class EducationFieldData(
    val id: String,
    val label: String?,
    val titleOverride: String?,
    val value: String,
    val error: String?
) {
    constructor(id: String, label: String?, titleOverride: String?) : this(id, label, titleOverride, "", null)
}
