/*
 * Routes a value by variant. Variant 0 sends it as a new LinkedIn profile, and any other variant
 * saves skills.
 */
package app.jobs

import app.profile.ProfileAction

class SkillSelectionHandler(
    private val presenter: BuildProfileViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // A null or non-String value throws ClassCastException here.
                presenter.onEvent(LinkedInProfileChanged(linkedInProfile = value as String))
            }
            else -> {
                // Only the type of the argument is checked; its value is not used.
                value as Int
                val selectedSkill = presenter.state.value.skillItems
                    .firstOrNull { it.isSelected.value }
                // Skills are saved only if at least one skill item is selected; otherwise the call
                // does nothing.
                if (selectedSkill != null) {
                    presenter.onEvent(OnSaveSkillsClicked(ProfileAction(25)))
                }
            }
        }
    }
}
