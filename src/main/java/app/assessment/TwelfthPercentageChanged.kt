/*
 * Event with a twelfth value, which AcademicSelectionHandler fills from an educationItems entry.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class TwelfthPercentageChanged(val twelfth: String) : AbstractDecoder()
