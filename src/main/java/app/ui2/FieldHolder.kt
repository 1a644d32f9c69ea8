package app.ui2

import androidx.compose.runtime.MutableState

/** The phone field's states StateSyncAction brings up to date: the picked country and the input type. */
class FieldHolder(val countryState: MutableState<CountryData>, val inputType: MutableState<InputType>)
