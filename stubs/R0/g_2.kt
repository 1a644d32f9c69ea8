// Adapter for R0.g_2 = androidx.compose.ui.semantics.Role (value class): R8 calls its (private) constructor with
// the raw value, so g_2(value) picks the matching Role constant. Only called, never used as a type.
@file:JvmName("RoleShortNames")

package R0

import androidx.compose.ui.semantics.Role

private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel)

/** Role(value): Role.Button is 0, Checkbox 1 ... Carousel 8. */
fun g_2(value: Int): Role = roles[value]
