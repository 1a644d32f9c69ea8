/*
 * Event with a work experience value, which AcademicSelectionHandler fills from an experienceItems
 * entry.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class WorkExperienceChanged(val workExperience: String) : AbstractDecoder()
