/*
 * Event holding qualification text, which AcademicSelectionHandler fills from a certificate item's
 * value.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class QualificationChanged(val qualification: String) : AbstractDecoder()
