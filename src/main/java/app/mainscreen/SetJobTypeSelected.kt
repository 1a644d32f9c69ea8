/*
 * Event value carrying the job type to select; the type may be null.
 */
package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder

data class SetJobTypeSelected(val type: String?): OutlinedTextFieldHolder()
