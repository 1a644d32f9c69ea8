/*
 * Event value carrying the activity name where the search icon was clicked.
 */
package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder

data class SearchIconClicked(val activityName: String) : OutlinedTextFieldHolder()
