/*
 * Data class carrying one qualification string; equality compares that string.
 */
package app.ui

import app.counselling.ui.AbstractDecoder

data class QualificationChanged(val qualification: String) :  AbstractDecoder()
