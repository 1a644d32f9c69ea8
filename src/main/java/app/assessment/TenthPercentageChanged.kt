/*
 * Event with a tenth value, which AcademicSelectionHandler fills from a skillItems entry.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class TenthPercentageChanged(val tenth: String) : AbstractDecoder()
